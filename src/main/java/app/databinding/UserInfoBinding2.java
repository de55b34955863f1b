/*
 * Abstract base for a user info layout that keeps the name, subtitle, detail, extra and badge
 * texts, a frame, an avatar, a badge image and one info layout in public final fields. Its
 * constructor also receives three other layouts that are not kept as fields. A concrete subclass
 * provides the binding lifecycle.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class UserInfoBinding2 extends ViewDataBinding {

    // =========================================================================
    // Constant
    // =========================================================================

    public static final int layoutFlag = 0;

    // =========================================================================
    // Views
    // =========================================================================

    public final CustomThemeTextView textName;
    public final CustomThemeFrameLayout frameRoot;

    /**
     * The avatar is a utils CircularImageView while the badge is a themed image, so they are
     * distinct types.
     */
    public final CircularImageView imageAvatar;
    public final CustomThemeImageView imageBadge;

    public final LinearLayout layoutInfo;

    public final CustomThemeTextView textSubtitle;
    public final CustomThemeTextView textDetail;
    public final CustomThemeTextView textExtra;
    /**
     * textBadge is an AppCompatTextView, unlike the four themed text views.
     */
    public final AppCompatTextView textBadge;

    // =========================================================================
    // Constructor
    // =========================================================================

    public UserInfoBinding2(
            Object component,
            View root,
            int id,
            CustomThemeTextView textName,
            CustomThemeFrameLayout frameRoot,
            CircularImageView imageAvatar,
            CustomThemeImageView imageBadge,
            RelativeLayout layoutContent,
            LinearLayout layoutLocation,
            LinearLayout layoutInfo,
            RelativeLayout layoutTag,
            CustomThemeTextView textSubtitle,
            CustomThemeTextView textDetail,
            CustomThemeTextView textExtra,
            AppCompatTextView textBadge
    ) {
        // The third argument is the local field count ViewDataBinding keeps; arguments match by
        // position, and four themed text views share a type.
        super(component, root, id);

        this.textName = textName;
        this.frameRoot = frameRoot;

        this.imageAvatar = imageAvatar;
        this.imageBadge = imageBadge;

        // Of the four layouts passed, only the LinearLayout named layoutInfo is kept.
        this.layoutInfo = layoutInfo;

        this.textSubtitle = textSubtitle;
        this.textDetail = textDetail;

        this.textExtra = textExtra;
        this.textBadge = textBadge;
    }
}
