/*
 * Holds typed references to an event card's views: an action button, an avatar image, a root
 * constraint layout and three text views, so callers can reach them without looking each one up by
 * id. A concrete subclass supplies the views through the constructor, and the static inflate
 * method creates one through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.dartmouthfest.R;

public abstract class ActionCardBinding extends ViewDataBinding {

    /**
     * Set once to 0 in the static block and never changed in this class.
     */
    public static final int DEFAULT_VALUE;
    public final MaterialButton actionButton;
    public final ShapeableImageView avatarImage;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton actionButton,
            ShapeableImageView avatarImage,
            ConstraintLayout rootLayout,
            TextView titleText,
            TextView subtitleText,
            TextView timeText) {
        // The base class receives the binding component, the root view and the count of observed
        // fields before the six view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    /** Inflates item_ongoing_event, the ongoing-event card of the event list. */
    public static ActionCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ongoing_event, root, attachToRoot);
    }
}
