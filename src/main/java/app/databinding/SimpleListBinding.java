/*
 * Abstract holder for a simple list screen's content layout, header layout and title label, each
 * set once by the constructor from its same-named parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class SimpleListBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final CustomThemeTextView titleText;

    public SimpleListBinding(Object bindingComponent, View view, int sceneRoot,
                                LinearLayout contentLayout, RelativeLayout headerLayout,
                                CustomThemeTextView titleText) {
        // sceneRoot is passed through as ViewDataBinding's count of observable local fields.
        super(bindingComponent, view, sceneRoot);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }
}
