/*
 * Abstract holder that keeps a single view, which may be a LinearLayout, a TextView or a
 * CustomThemeTextView depending on which constructor a subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class TextValueBinding extends ViewDataBinding {

    /**
     * Typed Object, so readers must check the type and cast before use. A bare null argument
     * matches all three constructors and needs a cast to compile.
     */
    public final Object contentView;

    public TextValueBinding(Object bindingComponent, View view, int sceneRoot,
                               LinearLayout contentLayout) {
        super(bindingComponent, view, sceneRoot);
        this.contentView = contentLayout;
    }

    public TextValueBinding(Object bindingComponent, View view, int sceneRoot,
                               TextView titleText) {
        super(bindingComponent, view, sceneRoot);
        this.contentView = titleText;
    }

    public TextValueBinding(Object bindingComponent, View view, int sceneRoot,
                               CustomThemeTextView borderedContent) {
        super(bindingComponent, view, sceneRoot);
        this.contentView = borderedContent;
    }
}
