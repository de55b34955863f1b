/*
 * Abstract binding whose public final fields give typed access to a search field, a divider line,
 * notch and internal relative layouts, an empty-screen area with its included binding, a list, and
 * header and done texts. The constructor takes each view from a subclass and assigns it once, so a
 * field refers to the same view for the binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding of country_bottom_sheet_layout (the searchable country, state and city list), one
 * field per bound view, named for its id; emptyScreen is the included empty screen.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    public final ImageLinearBinding emptyScreen;
    public final CustomThemeEditText etTxtSearch;
    public final CustomThemeDividerLine line;
    public final RelativeLayout relEmptyScreen;
    public final RelativeLayout relNotch;
    public final RelativeLayout rlInternal;
    public final RecyclerView rvCountry;
    public final CustomThemeTextView tvDone;
    public final CustomThemeTextView tvHeader;

    /**
     * The argument order matches the field order, and each parameter is stored in the field of the
     * same name.
     */
    public RecyclerBinding(Object c_, View v, int flags, ImageLinearBinding emptyScreen, CustomThemeEditText etTxtSearch, CustomThemeDividerLine line, RelativeLayout relEmptyScreen, RelativeLayout relNotch, RelativeLayout rlInternal, RecyclerView rvCountry, CustomThemeTextView tvDone, CustomThemeTextView tvHeader) {
        super(c_, v, flags);
        this.emptyScreen = emptyScreen;
        this.etTxtSearch = etTxtSearch;
        this.line = line;
        this.relEmptyScreen = relEmptyScreen;
        this.relNotch = relNotch;
        this.rlInternal = rlInternal;
        this.rvCountry = rvCountry;
        this.tvDone = tvDone;
        this.tvHeader = tvHeader;
    }
}
