/*
 * Declares a base binding for an image thumbnail layout with a rounded avatar and a badge image.
 * The static inflate() helper builds that layout through DataBindingUtil and returns the binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;

public abstract class RoundishImageBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final RoundishImageView avatarImage;
    public final AppCompatImageView badgeImage;

    public RoundishImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundishImageView avatarImage, AppCompatImageView badgeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
    }

    /**
     * Inflates R.layout.introduction_image_thumb_layout; as with LayoutInflater, attachToRoot true
     * adds the result to root, and false uses root only for layout parameters.
     */
    public static RoundishImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.introduction_image_thumb_layout, root, attachToRoot);
    }
}
