/*
 * Abstract holder for the views of a profile editing screen: text inputs, several rows, a shimmer
 * list, a notification switch and labels, plus two child bindings. The constructor receives the
 * views in one fixed parameter order and stores a subset of them in final fields. Only subclasses
 * can call it, and once it returns the references never change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileEditBinding extends ViewDataBinding {

    /**
     * Holds a child binding rather than a View; the views inside it are reached through that
     * binding's own fields.
     */
    public final ImageLinearBinding toolbarInclude;
    public final CustomThemeEditText nameEdit;
    public final CustomThemeEditText emailEdit;
    public final CustomThemeEditText phoneEdit;
    public final CustomThemeFrameLayout avatarFrame;
    /**
     * Also a child binding, of type AbstractDividerBinding. It is set from the parameter between
     * guestAccountLayout and passwordRow.
     */
    public final AbstractDividerBinding headerInclude;
    public final RelativeLayout passwordRow;
    public final RelativeLayout locationRow;
    public final LinearLayout buttonRow;
    public final RelativeLayout footerRow;
    /**
     * A RecyclerView subclass from the cooltechworks shimmer library.
     */
    public final ShimmerRecyclerView shimmerList;
    public final CustomThemeSwitchCompatView notifySwitch;
    public final AppCompatTextView titleText;
    public final CustomThemeTextView subtitleText;
    public final CustomThemeTextView saveText;
    public final CustomThemeTextView cancelText;
    public final CustomThemeTextView deleteText;

    public ProfileEditBinding(Object bindingComponent, View view, int sceneRoot,
                                ImageLinearBinding toolbarInclude, CustomThemeEditText nameEdit,
                                CustomThemeEditText emailEdit, CustomThemeEditText phoneEdit,
                                CustomThemeFrameLayout avatarFrame,
                                CustomThemeImageView profileImage,
                                CustomThemeDividerLine verticalDivider,
                                LinearLayout halfWidthContainer,
                                CustomThemeLinearLayout guestAccountLayout,
                                AbstractDividerBinding headerInclude,
                                RelativeLayout passwordRow, RelativeLayout locationRow,
                                LinearLayout buttonRow, RelativeLayout footerRow,
                                ShimmerRecyclerView shimmerList,
                                CustomThemeSwitchCompatView notifySwitch,
                                AppCompatTextView titleText,
                                CustomThemeTextView subtitleText, CustomThemeTextView uploadPhotoText,
                                CustomThemeTextView saveText, CustomThemeTextView cancelText,
                                CustomThemeTextView pushNotifyText, CustomThemeTextView deleteText) {
        // sceneRoot becomes ViewDataBinding's count of observable local fields. The other
        // arguments are only stored, so a null argument simply yields a null field.
        super(bindingComponent, view, sceneRoot);
        // Each stored field takes the parameter of the same name. Because the fields are final, a
        // new view needs a field, a parameter and an assignment here, and every subclass call must
        // supply the argument in the same position.
        this.toolbarInclude = toolbarInclude;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.avatarFrame = avatarFrame;
        this.headerInclude = headerInclude;
        this.passwordRow = passwordRow;
        this.locationRow = locationRow;
        this.buttonRow = buttonRow;
        this.footerRow = footerRow;
        this.shimmerList = shimmerList;
        this.notifySwitch = notifySwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.deleteText = deleteText;
    }
}
