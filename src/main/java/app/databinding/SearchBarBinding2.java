/*
 * Holds the views of a search bar screen in final fields: an app bar, a container, a scroll view,
 * a back button, a search field, a search row and two text views. A concrete subclass passes the
 * views by position. The constructor forwards component, root and localFieldCount to
 * ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SearchBarBinding2 extends ViewDataBinding {

    @NonNull
    public final CustomThemeAppBarLayout appBar;
    @NonNull
    public final LinearLayout linContainer;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final CustomThemeEditText edtSearch;
    @NonNull
    public final RelativeLayout relSearch;
    @NonNull
    public final CustomThemeTextView txtHeader;
    @NonNull
    public final CustomThemeTextView txtCancel;

    /**
     * Parameter names differ from the fields they fill, so go by the assignments below. For
     * example, constraintLayout fills linContainer and scrollView fills nestedScrollView.
     */
    public SearchBarBinding2(final Object component, final View root, final int localFieldCount
            , final CustomThemeAppBarLayout appBar
            , final LinearLayout constraintLayout
            , final NestedScrollView scrollView
            , final ImageButton btnBack
            , final CustomThemeEditText edtSearch
            , final RelativeLayout appbarLayout
            , final LinearLayout toolbar
            , final RelativeLayout relSearch
            , final RelativeLayout imgFeatured
            , final CustomThemeTextView txtSubscribe
            , final CustomThemeTextView txtName
            , final CustomThemeTextView txtLtsName
    ) {
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.linContainer = constraintLayout;
        this.nestedScrollView = scrollView;
        this.btnBack = btnBack;
        this.edtSearch = edtSearch;
        this.relSearch = relSearch;
        // The two text fields take the first two of the three text parameters, in order.
        this.txtHeader = txtSubscribe;
        this.txtCancel = txtName;
    }
}
