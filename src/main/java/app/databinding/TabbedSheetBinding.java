/*
 * Abstract binding for a sheet with a header, close and search images, a tab layout beside a
 * BottomSheetViewPager, a divider view, and an included ToolbarHeaderBinding. Callers use the
 * public final fields, each assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.KeyboardEditText;

public abstract class TabbedSheetBinding extends ViewDataBinding {

    public final CustomThemeLinearLayout headerLayout;

    public final ImageView closeImage, searchImage;

    public final LinearLayout mainLayout, titleLayout, buttonLayout;

    public final View dividerView;

    /**
     * Binding of an included layout; its views are reached through this object.
     */
    public final ToolbarHeaderBinding tabInclude;

    public final RelativeLayout notchLayout;

    public final CustomThemeTabLayout tabLayout;

    public final BottomSheetViewPager contentPager;

    /**
     * Each kept field is filled from the parameter of the same name, except mainLayout. Since many
     * parameters share a type, passing them out of order would silently assign the wrong view to a
     * field.
     */
    public TabbedSheetBinding(Object c_, View v, int flags, CustomThemeAppBarLayout appBarLayout, CustomThemeLinearLayout headerLayout, ImageView closeImage, KeyboardEditText searchEdit, FrameLayout searchLayout, ImageView searchImage, RelativeLayout relNotch, LinearLayout titleLayout, LinearLayout linMain, LinearLayout searchMainLayout, LinearLayout actionLayout, LinearLayout buttonLayout, View dividerView, ToolbarHeaderBinding tabInclude, RelativeLayout notchLayout, CustomThemeDividerLine divider, CustomThemeTabLayout tabLayout, TextView titleText, TextView btnText, TextView doneText, BottomSheetViewPager contentPager) {
        super(c_, v, flags);
        this.headerLayout = headerLayout;
        this.closeImage = closeImage;
        this.searchImage = searchImage;
        // mainLayout takes the parameter named linMain.
        this.mainLayout = linMain;
        this.titleLayout = titleLayout;
        this.buttonLayout = buttonLayout;
        this.dividerView = dividerView;
        this.tabInclude = tabInclude;
        this.notchLayout = notchLayout;
        this.tabLayout = tabLayout;
        this.contentPager = contentPager;
    }
}
