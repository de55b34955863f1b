/*
 * Abstract ViewDataBinding base keeping an icon, a themed photo and two themed text views as
 * public final fields, with a static inflate that builds a fixed layout detached from any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.dartmouthfest.R;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ImageTextBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;
    public final ImageView iconImage;
    public final CustomThemeImageView photoImage;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView bodyText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage
            , CustomThemeImageView photoImage
            , CustomThemeRelativeLayout photoFrame
            , CustomThemeTextView titleText
            , CustomThemeTextView bodyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /** Inflates layout_files_broucher_item, a file row (FileItemBinding). */
    public static ImageTextBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root view gets no layout params from a
        // parent and is not attached; the caller must add it to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_files_broucher_item, null, false);
    }
}
