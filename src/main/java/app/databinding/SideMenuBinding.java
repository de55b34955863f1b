/*
 * Holds references to the views of a side menu layout for a concrete binding subclass: menu item
 * rows, divider views, a footer, and title and version texts. The constructor hands the component,
 * root and local field count to ViewDataBinding, then copies view arguments into public final
 * fields. The set of reachable views is therefore fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CircularImageView;

public abstract class SideMenuBinding extends ViewDataBinding{
    public final ImageView menuIcon;
    public final LinearLayout homeItem;
    public final LinearLayout agendaItem;
    public final LinearLayout networkItem;
    public final LinearLayout chatItem;
    public final LinearLayout menuContainer;

    public final LinearLayout footerLayout;
    public final RelativeLayout aboutItem;
    public final RelativeLayout settingsItem;

    public final TextView titleText;
    public final RelativeLayout profileItem;
    public final RelativeLayout eventsItem;
    public final RelativeLayout ticketsItem;
    public final RelativeLayout helpItem;
    /**
     * Divider views are typed as plain View, so only generic View operations are available on them
     * without a cast.
     */
    public final View dividerTop;
    public final View dividerBottom;
    public final View dividerMiddle;


    public final RelativeLayout notesItem;
    public final RelativeLayout supportItem;
    public final RelativeLayout logoutItem;
    public final View dividerEnd;
    public final TextView versionText;

    /**
     * Arguments are matched by position. Most menu rows share the RelativeLayout type and the
     * dividers share View, so passing two of them in the wrong order compiles and wires the wrong
     * row to a field. Parameter order does not follow field declaration order, so check the
     * parameter list itself when adding a view.
     */
    public SideMenuBinding(Object bindingComponent , View root
            , int localFieldCount
            , View dividerTop
                           , LinearLayout menuContainer
                           , View dividerMiddle
                           , View dividerBottom
                           , View dividerEnd
                           , ImageView menuIcon
                            , CircularImageView profileImage
                            , RelativeLayout slideItem
                            , LinearLayout homeItem
                           , LinearLayout agendaItem
                           , LinearLayout networkItem
                           , LinearLayout chatItem
                           , RelativeLayout profileItem
                           , RelativeLayout eventsItem
                           , RelativeLayout ticketsItem
                           , RelativeLayout notesItem
                            , RelativeLayout supportItem
                            ,RelativeLayout logoutItem
                           , RelativeLayout helpItem
                           ,RelativeLayout aboutItem
                           ,RelativeLayout extraItem
                           ,RelativeLayout settingsItem
                            , LinearLayout footerLayout
                           ,TextView whiteText
                           ,TextView versionText
                           ,TextView labelText
                           ,TextView titleText
                           ,TextView infoText
                           ,TextView email
                           ,TextView phone
                           ,TextView address
    ) {
        // The ViewDataBinding constructor must run before any field assignment, as Java requires.
        // After that, every final field must be definitely assigned once, or the class does not
        // compile.
        super(bindingComponent, root, localFieldCount);

        this.dividerTop = dividerTop;
        this.menuContainer = menuContainer;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd=dividerEnd;
        this.menuIcon=menuIcon;
        this.homeItem = homeItem;
        this.agendaItem = agendaItem;
        this.networkItem = networkItem;
        this.chatItem = chatItem;
        this.footerLayout = footerLayout;


        this.profileItem= profileItem;
        this.eventsItem= eventsItem;
        this.ticketsItem= ticketsItem;
        this.notesItem= notesItem;
        this.supportItem= supportItem;
        this.logoutItem= logoutItem;
        this.helpItem= helpItem;
        this.aboutItem= aboutItem;
        this.settingsItem=settingsItem;
        this.versionText=versionText;
        this.titleText=titleText;
    }

}
