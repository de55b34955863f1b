/*
 * Base binding for a card layout that exposes a frame, a shape-masked image and a label;
 * subclasses supply the views through the constructor, and inflate creates an instance from the
 * layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public abstract class CardFrameBinding extends ViewDataBinding
{

    public final FrameLayout frame;

    public final PorterShapeImageView image;

    public final TextView label;
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    public CardFrameBinding(Object bindingComponent, View contentView, int var, CardView card, FrameLayout frame, PorterShapeImageView image, TextView label) {
        super(bindingComponent, contentView, var);
        this.frame = frame;
        this.image = image;
        this.label = label;

    }

    public static CardFrameBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is returned unattached, and its
        // layout params are not resolved against any parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.lounge_list_participate_image, null, false);
    }
}
