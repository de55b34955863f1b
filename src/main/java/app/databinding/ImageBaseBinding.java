package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding  {

    /**
     * Always 0, set once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
