/*
 * Abstract binding that holds typed references to the views of a framed content layout: a frame,
 * an image, a relative layout, an included ItemInfoBinding and three text views. A subclass
 * obtains the views and passes them to the constructor. Callers then use the public final fields
 * instead of looking views up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    public final ItemInfoBinding actionBarInclude;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    /**
     * The first three arguments go to ViewDataBinding as component, root view and local-field
     * count. The constructor then stores each kept view once, since every field is final.
     */
    public ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ImageView imageView, RelativeLayout otherLayout, RelativeLayout relativeLayout, ItemInfoBinding actionBarInclude, RelativeLayout bottomLayout, TextView titleText, TextView subtitleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.actionBarInclude = actionBarInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
