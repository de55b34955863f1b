/*
 * Holds references to a subset of a form screen's views for a concrete binding subclass: container
 * layouts, a cover image, a scroll view, a shimmer list, a notify switch and an empty-state text.
 * The constructor forwards the component, root and local field count to ViewDataBinding, then
 * stores those views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.CircularImageView;

public abstract class FormScreenBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout sheetLayout;
    public final ImageView coverImage;
    public final NestedScrollView scrollView;
    public final ShimmerRecyclerView shimmerList;
    public final CustomThemeSwitchCompatView notifySwitch;
    public final TextView emptyText;

    /**
     * Callers pass views positionally, and several parameters share a type (EditText,
     * LinearLayout, ShimmerRecyclerView, TextView). Swapped arguments therefore still compile and
     * put the wrong view in a field.
     */
    public FormScreenBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,

            CheckBox checkBox,
            EditText phoneInput,
            EditText passwordInput,
            EditText countryInput,
            EditText emailInput,
            EditText stateInput,
            ImageView photoImage,
            ImageView coverImage,
            CircularImageView avatarImage,
            LinearLayout headerLayout,
            LinearLayout contentLayout,
            LinearLayout bottomLayout,
            LinearLayout actionLayout,
            LinearLayout socialLayout,
            LinearLayout sheetLayout,
            LinearLayout buttonLayout,
            LinearLayout submitLayout,
            BottomSheetViewPager addItemView,
            NestedScrollView scrollView,
            ShimmerRecyclerView sliderView,
            ShimmerRecyclerView shimmerList,
            ShimmerRecyclerView actorView,
            CustomThemeSwitchCompatView notifySwitch
            , TabLayout tabs
            , TextView countdown
            , TextView label
            , TextView timer
            , TextView name
            , TextView phone
            , TextView email
            , TextView address
            , CustomThemeTextView zoom
            , TextView emptyText

    ) {
        // Java requires the super call first. Each final field is then assigned exactly once and
        // cannot be reassigned later.
        super(bindingComponent, root, localFieldCount);

        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.sheetLayout = sheetLayout;
        this.scrollView = scrollView;
        this.shimmerList = shimmerList;
        this.emptyText = emptyText;
        this.notifySwitch = notifySwitch;

    }
}
