/*
 * Declares the base binding for a profile card layout. It keeps final references to the card's
 * avatar, icons, layouts, item list and text views so callers can reach them without looking them
 * up. It carries no binding logic of its own. A concrete subclass maps the inflated views and
 * passes them to the constructor, which forwards the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final PorterShapeImageView avatarImage;
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView statusIcon;
    public final CustomThemeLinearLayout cardLayout;
    public final RelativeLayout headerLayout;
    public final AppCompatImageView actionIcon;
    public final RelativeLayout bottomLayout;
    public final RecyclerView itemList;
    public final CustomThemeTextView titleText;
    public final TextView subtitleText;
    public final TextView infoText;
    /**
     * The parameter order is the contract with subclasses: several neighbouring parameters share a
     * type, such as the AppCompatImageViews and RelativeLayouts, so passing two of them swapped
     * would still compile and bind the wrong views.
     */
    public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount, PorterShapeImageView avatarImage, AppCompatImageView badgeIcon, CustomThemeImageView cardImage, AppCompatImageView statusIcon, LinearLayout cardHeader, CustomThemeCardView cardView, LinearLayout footerLayout, CustomThemeLinearLayout cardLayout, RelativeLayout headerLayout, RelativeLayout summaryLayout, AppCompatImageView actionIcon, RelativeLayout bottomLayout, RecyclerView itemList, CustomThemeTextView titleText, TextView subtitleText, TextView infoText) {
        // Hands the component, root and local field count to ViewDataBinding before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.statusIcon = statusIcon;
        this.cardLayout = cardLayout;
        this.headerLayout = headerLayout;
        this.actionIcon = actionIcon;
        this.bottomLayout = bottomLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
    }
}
