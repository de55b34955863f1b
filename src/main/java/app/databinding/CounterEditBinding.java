/*
 * Abstract base that keeps three views for a layout built around a counter edit field and two
 * themed linear layouts; a generated subclass maps the layout and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class CounterEditBinding extends ViewDataBinding {
    /**
     * The first three arguments go to ViewDataBinding as binding component, root view and local
     * field count. The views are stored in the final fields below.
     */
    public CounterEditBinding(Object obj, View view, int i, CustomThemeLinearLayout customThemeLinearLayout, CustomEditTextWithCounter customEditTextWithCounter, CustomThemeLinearLayout customThemeLinearLayout2) {
        super(obj, view, i);
        this.linearLayoutTop = customThemeLinearLayout;
        this.editTextWithCounter = customEditTextWithCounter;
        this.linearLayoutBottom = customThemeLinearLayout2;
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CustomEditTextWithCounter editTextWithCounter;
    public final CustomThemeLinearLayout linearLayoutBottom;

    public final CustomThemeLinearLayout linearLayoutTop;
}
