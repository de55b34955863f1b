/*
 * Holds the image and its container for a banner layout, and offers inflate, which builds the
 * layout through DataBindingUtil and returns it as this binding type. Subclasses pass the located
 * views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ImageLayoutBinding extends ViewDataBinding {

    public final static int DEFAULT_FLAGS = 0;

    public final CustomThemeLinearLayout container;
    public final ImageView imageView;

    public ImageLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, CustomThemeLinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
	}

    /** Inflates layout_reception_eventbanner, one banner image of a carousel. */
    public static ImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_reception_eventbanner, root, attachToRoot);
    }

}
