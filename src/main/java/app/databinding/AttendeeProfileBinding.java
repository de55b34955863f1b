/*
 * Abstract ViewDataBinding base that exposes ten public final references, nine widgets and one
 * LinearLayoutBindingBase, for code that works with this layout. A concrete subclass finds the
 * views and passes them to the single constructor. The constructor forwards the binding component,
 * root view and local field count to ViewDataBinding, then stores each reference once. Nothing
 * here changes them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.utils.CircularImageView;

public abstract class AttendeeProfileBinding extends ViewDataBinding {
    public final RoundishImageView coverImage;

    public final RoundishImageView backgroundImage;

    public final LinearLayout detailsLayout;

    public final CircularImageView avatarImage;

    public final RelativeLayout headerContainer;

    public final TextView nameText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView descriptionText;

    public final LinearLayoutBindingBase attendeeDetail;

    public final FrameLayout saveFrame;

    public static final int DEFAULT_STATE = 0;

    /**
     * Parameters are not in field order (attendeeDetail and saveFrame come before nameText), so a
     * subclass must pass its arguments by this signature rather than by the field list.
     */
    public AttendeeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundishImageView coverImage, RoundishImageView backgroundImage, LinearLayout detailsLayout, LinearLayout details, CircularImageView avatarImage, RelativeLayout headerContainer, LinearLayoutBindingBase attendeeDetail, FrameLayout saveFrame, TextView nameText, AppCompatTextView dateText, AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.backgroundImage = backgroundImage;
        this.detailsLayout = detailsLayout;
        this.avatarImage = avatarImage;
        this.headerContainer = headerContainer;
        this.attendeeDetail = attendeeDetail;
        this.saveFrame = saveFrame;
        this.nameText = nameText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
    }
}
