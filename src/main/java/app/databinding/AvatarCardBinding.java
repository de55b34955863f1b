/*
 * Holds typed references to the views of an avatar card row so callers reach them without
 * findViewById. The constructor receives views the data binding runtime has already located and
 * copies them into public final fields, and the static inflate method builds an instance from a
 * layout resource. The class declares no variables or bind steps of its own; being abstract, a
 * concrete subclass must supply what ViewDataBinding requires.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {

    // Bound views
    public final View rootView;
    public final FrameLayout frameContainer;
    public final CustomThemeFrameLayout overlayFrame;
    public final CustomThemeImageView leftImage;
    public final CustomThemeImageView rightImage;
    public final CircularImageView avatar;
    public final CustomThemeImageView badgeImage;
    public final AppCompatImageView closeButton;
    public final LinearLayout infoContainer;
    public final ConstraintLayout actionContainer;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    public static final int defaultIndex = 0;

    /**
     * Arguments arrive already located by the binding runtime, and every one except the
     * infoContainer parameter ends up in a field; the super call hands root and localFieldCount to
     * ViewDataBinding and, by Java's rule, runs before any field is set.
     */
    public AvatarCardBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             View rootView,
                             FrameLayout frameContainer,
                             CustomThemeFrameLayout overlayFrame,
                             CustomThemeImageView leftImage,
                             CustomThemeImageView rightImage,
                             CircularImageView avatar,
                             CustomThemeImageView badgeImage,
                             AppCompatImageView closeButton,
                             LinearLayout infoContainer,
                             LinearLayout linear,
                             ConstraintLayout actionContainer,
                             CustomThemeTextView titleText,
                             CustomThemeTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.overlayFrame = overlayFrame;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.avatar = avatar;
        this.badgeImage = badgeImage;
        this.closeButton = closeButton;
        // The infoContainer field takes the view passed as linear, and the parameter named
        // infoContainer is not kept, so exchanging those two arguments changes which LinearLayout
        // callers receive.
        this.infoContainer = linear;
        this.actionContainer = actionContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** Inflates item_attendee_list (its generated binding) with no parent, as the adapters' rows do. */
    public static AvatarCardBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and false for attachToParent the returned tree is detached, so the
        // root's layout_ attributes are not resolved against any parent; the cast throws
        // ClassCastException if the binding generated for that layout is not an AvatarCardBinding.
        return (AvatarCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torritra.dartmouthfest.R.layout.item_attendee_list, null, false, null);
    }
}
