/*
 * Keeps a search input, a RecyclerView, content, empty and loading layouts, and two nested
 * bindings for a header and a footer. A screen can therefore reach those included layouts through
 * their own binding objects.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Bindable recycler screen.
 */
public abstract class AbstractRecyclerScreenBinding extends ViewDataBinding {

    public final CustomThemeEditText searchInput;    public final ImageLinearBinding headerBinding;    public final RecyclerView listView;    public final LinearContainerBinding2 footerBinding;    public final CustomThemeLinearLayout contentLayout;    public final RelativeLayout emptyLayout;    public final RelativeLayout loadingLayout;
    /**
     * mQrImg is stored as headerBinding and linCantFind as footerBinding; these are binding
     * objects, not views.
     */
    public AbstractRecyclerScreenBinding(Object bindingComponent, View view, int localFieldCount ,CustomThemeEditText searchEditText, ImageLinearBinding mQrImg, RecyclerView recyclerView, LinearContainerBinding2 linCantFind, CustomThemeLinearLayout linMain, RelativeLayout relNoDataFound, RelativeLayout relLoader, CustomThemeTextView txtHint) {
        super(bindingComponent, view, localFieldCount);
         this.searchInput = searchEditText;
         this.headerBinding = mQrImg;
         this.listView = recyclerView;
         this.footerBinding = linCantFind;
         this.contentLayout = linMain;
         this.emptyLayout = relNoDataFound;
         this.loadingLayout = relLoader;
    }
}
