/*
 * Keeps the root constraint layout and the title text of a card row, after passing the binding
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Bindable card row.
 */
public abstract class AbstractCardBinding2 extends ViewDataBinding {

    public final CustomThemeConstraintLayout rootLayout;    public final CustomThemeTextView titleText;
    /**
     * rootLayout1 is stored as rootLayout and titleTv as titleText.
     */
    public AbstractCardBinding2(Object bindingComponent, View view, int localFieldCount ,CustomThemeConstraintLayout rootLayout1, CustomThemeImageView drawingImg1, CustomThemeTextView titleTv) {
        super(bindingComponent, view, localFieldCount);
         this.rootLayout = rootLayout1;
         this.titleText = titleTv;
    }
}
