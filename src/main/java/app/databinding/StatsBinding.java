/*
 * Abstract base for a statistics block of two themed linear layouts and several themed text views.
 * They are kept as final fields that a generated subclass fills through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class StatsBinding extends ViewDataBinding {

    /**
     * The first three arguments go to ViewDataBinding unchanged. The views follow in a fixed
     * order, layouts first and text views after, and each field takes the argument at the position
     * assigned below.
     */
    public StatsBinding(Object obj, View view, int i, CustomThemeLinearLayout customThemeLinearLayout, CustomThemeLinearLayout customThemeLinearLayout2, CustomThemeTextView customThemeTextView, CustomThemeTextView customThemeTextView2, CustomThemeTextView customThemeTextView3, CustomThemeTextView customThemeTextView4, CustomThemeTextView customThemeTextView5) {
        super(obj, view, i);
        this.linearFirst = customThemeLinearLayout;
        this.linearSecond = customThemeLinearLayout2;
        this.textFirst = customThemeTextView;
        this.textSecond = customThemeTextView3;
        this.textThird = customThemeTextView4;
        this.textFourth = customThemeTextView5;
    }

    public final CustomThemeLinearLayout linearFirst;
    public final CustomThemeLinearLayout linearSecond;
    public final CustomThemeTextView textFirst;

    public final CustomThemeTextView textFourth;

    public final CustomThemeTextView textSecond;

    public final CustomThemeTextView textThird;
}
