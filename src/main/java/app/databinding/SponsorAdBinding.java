/*
 * Holds a sponsor ad item binding that keeps the container layout from the views a subclass passes
 * in, so callers can reach it through the final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class SponsorAdBinding extends ViewDataBinding {

    public final LinearLayout container;

    public SponsorAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout container
        , CustomThemeTextView titleText
        , CustomThemeTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
