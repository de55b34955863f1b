/*
 * Abstract binding base with two constructors for two different sets of views. Both constructors
 * store only relativeRoot, so subclasses built through either one share that single field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.utils.CircularImageView;

public abstract class BaseRelativeLayoutBinding extends ViewDataBinding {

    public final RelativeLayout relativeRoot;

    /**
     * Overload for a set of image, text and LinearLayout views ending with tvTime; relativeRoot is
     * the eighth view argument here.
     */
    public BaseRelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImageView imgAdd, ImageView imgBackMessage, CircularImageView imgGroup, LinearLayout linCreatedGroup, LinearLayout linMember, LinearLayout linPopup, LinearLayout linPopupTop, RelativeLayout relativeRoot, TextView tvGroup, TextView tvMessage, TextView tvNote, TextView tvSave, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeRoot = relativeRoot;
    }

    /**
     * Overload that takes a FrameLayout and a RecyclerView among its views; the differing
     * parameter types are what let Java tell the two overloads apart.
     */
    public BaseRelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
, FrameLayout frmParent, ImageView imgBroadcast, LinearLayout linActive, LinearLayout linText, LinearLayout linUser, RelativeLayout relativeRoot, RecyclerView rvParticipants, TextView tvBroadcast, TextView tvChatCount, TextView tvChatPrivate, TextView tvMeeting, TextView tvShare, TextView tvUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeRoot = relativeRoot;
    }
}
