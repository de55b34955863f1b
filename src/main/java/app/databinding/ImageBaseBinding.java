/*
 * Abstract ViewDataBinding base holding a single ImageView, plus a static factory that inflates a
 * fixed layout through DataBindingUtil and returns its binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.torritra.dartmouthfest.R;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding  {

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

    /** Inflates layout_session_sponsors_item, a session's exhibitor tile (SessionExhibitorBinding). */
    public static ImageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate creates the binding class generated for that layout id; if it is
        // not a subclass of this type, the implicit cast on return throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_session_sponsors_item, root, attachToRoot);
    }
}
