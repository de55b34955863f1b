/*
 * Abstract binding for an item with an image, a container layout and a title; the constructor
 * keeps the views a subclass passes in as public final fields for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;

public abstract class ItemImageBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final CustomThemeImageView imageView;
    public final LinearLayout containerLayout;
    public final AppCompatTextView titleText;


    public ItemImageBinding(Object bindingComponent, View root, int localFieldCount
            , com.torritra.theme.views.CustomThemeImageView imageView
            , LinearLayout containerLayout
            , AppCompatTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        // The constructor's title parameter is exposed under the field name titleText.
        this.titleText = title;
    }

}
