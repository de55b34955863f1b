/*
 * Keeps the views of a form screen: a header with a back button, a search field, a radio filter
 * group, a list, an empty-state layout, several text views and a progress submit button. The
 * constructor receives the screen's views and passes the binding component, root and
 * observed-field count to ViewDataBinding. It then copies the views it exposes into public final
 * fields, which callers use to read input and to drive the list and the button.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Bindable form screen.
 */
public abstract class AbstractFormScreenBinding extends ViewDataBinding {

    /**
     * The fields are final, so each points to the same view for the whole life of the binding;
     * using a different view needs a new binding.
     */
    public final LinearLayout headerLayout;    public final ImageButton backButton;    public final CustomThemeEditText searchField;    public final LinearLayout filterLayout;    public final RadioGroup filterGroup;    public final RecyclerView listView;    public final RelativeLayout emptyLayout;    public final CustomThemeTextView titleText;    public final CustomThemeTextView subtitleText;    public final CustomThemeTextView countText;    public final TextView statusText;    public final ProgressButton submitButton;    public final CustomThemeTextView footerText;
    /**
     * Several fields take views whose argument names differ from the field names: txtError becomes
     * subtitleText, txtDownloadList becomes countText, txtReadTerms becomes statusText and
     * txtDisclaimer becomes footerText. Many arguments share the themed text view type, so views
     * must be passed in this exact order.
     */
    public AbstractFormScreenBinding(Object bindingComponent, View view, int localFieldCount ,CustomThemeAppBarLayout appBarLayout, LinearLayout headerLayout1, NestedScrollView mScrollView, ImageButton clickBack, CustomThemeDividerLine dividerFive, CustomThemeEditText edtSearch, HorizontalScrollView filterScroller, RelativeLayout relNoData, LinearLayout filterLayout1, LinearLayout linFilterType, RadioGroup filterType, RecyclerView rvList, RelativeLayout relNoDataFound, CustomThemeTextView txtTitle, CustomThemeTextView txtError, CustomThemeTextView txtDownloadList, TextView txtReadTerms, CustomThemeTextView txtAgree, ProgressButton btnSubmit, CustomThemeTextView txtDisclaimer, CustomThemeTextView txtSearch) {
        super(bindingComponent, view, localFieldCount);
         this.headerLayout = headerLayout1;
         this.backButton = clickBack;
         this.searchField = edtSearch;
         this.filterLayout = filterLayout1;
         this.filterGroup = filterType;
         this.listView = rvList;
         this.emptyLayout = relNoDataFound;
         this.titleText = txtTitle;
         this.subtitleText = txtError;
         this.countText = txtDownloadList;
         this.statusText = txtReadTerms;
         this.submitButton = btnSubmit;
         this.footerText = txtDisclaimer;
    }
}
