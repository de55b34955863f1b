/*
 * Abstract view holder shared by many small layouts: each constructor overload takes three views,
 * runs the ViewDataBinding base setup and stores two of them in leftContainer and rightContainer.
 * Those fields are typed Object, so callers must cast back to the view type they passed. Overloads
 * differ only by parameter types, so Java picks one from the static types of the arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ListItemBinding extends ViewDataBinding {
    /**
     * Holds the first argument in most overloads; in the CircularImageView, CardView and
     * logoutIcon overloads it takes the LinearLayout argument instead.
     */
    @NonNull
    public final Object leftContainer;
    @NonNull
    public final Object rightContainer;
    /**
     * Set only by the ConstraintLayout/View/View overload and the
     * CircularImageView/LinearLayout/View overload; every other overload leaves it null, so check
     * before use.
     */
    public Object mDropDown;

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ConstraintLayout iconContainer, View imgAvatar, View imgIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = iconContainer;
        this.rightContainer = imgAvatar;
        this.mDropDown = imgIcon;
    }

    /**
     * Third argument itemRoot is ignored. A call whose second argument is statically a
     * RelativeLayout resolves to the more specific chatActionContainer overload instead; both
     * store the first two views the same way.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        RelativeLayout btnStatus, View dateBadge, TextView itemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = btnStatus;
        this.rightContainer = dateBadge;
    }

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        RelativeLayout chatActionContainer, RelativeLayout chatItemContainer, 
        TextView timestampText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = chatActionContainer;
        this.rightContainer = chatItemContainer;
    }

    /**
     * Only the scroll view and the first RecyclerView are kept; recyclerView is dropped.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        NestedScrollView contentScroll, RecyclerView photoGallery, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = contentScroll;
        this.rightContainer = photoGallery;
    }

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        CustomThemeTextView datePrefixText, CustomThemeTextView actionText, CustomThemeTextView suffixText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = datePrefixText;
        this.rightContainer = actionText;
    }

    /**
     * Arguments are stored crosswise: decorRing goes to rightContainer and reactionRow to
     * leftContainer, with emoticons in mDropDown.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        CircularImageView decorRing, LinearLayout reactionRow, View emoticons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightContainer = decorRing;
        this.leftContainer = reactionRow;
        this.mDropDown = emoticons;
    }

    /**
     * txtImgName is dropped.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        FrameLayout imgUserBg, CircularImageView imgUser, TextView txtImgName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = imgUserBg;
        this.rightContainer = imgUser;
    }

    /**
     * rightTextContainer goes to leftContainer despite its name; tvLabel is dropped.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        LinearLayout rightTextContainer, RecyclerView templateRecyclerView, AppCompatTextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = rightTextContainer;
        this.rightContainer = templateRecyclerView;
    }

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        AppCompatImageView cornerArrow, RelativeLayout nameContainer, AppCompatTextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = cornerArrow;
        this.rightContainer = nameContainer;
    }

    /**
     * iconView is ignored; iconCard goes right and menuContainer, the third argument, goes left.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        CardView iconCard, ImageView iconView, LinearLayout menuContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightContainer = iconCard;
        this.leftContainer = menuContainer;
    }

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        ConstraintLayout userNameRow, CustomThemeImageView editIcon, CustomThemeTextView emailIdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = userNameRow;
        this.rightContainer = editIcon;
    }

    /**
     * Crosswise like the CircularImageView overload: logoutIcon goes right, optionRow left, and
     * optionText is dropped.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        CustomThemeImageView logoutIcon, LinearLayout optionRow, CustomThemeTextView optionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightContainer = logoutIcon;
        this.leftContainer = optionRow;
    }
}
