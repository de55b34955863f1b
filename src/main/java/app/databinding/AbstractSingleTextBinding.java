/*
 * Keeps a single themed message text view for a bound layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;

/**
 * Bindable single text view.
 */
public abstract class AbstractSingleTextBinding extends ViewDataBinding {

    public final CustomThemeTextView messageText;
    /**
     * This is a blank final assigned in the static block, so it is not a compile-time constant,
     * and reads of it from elsewhere see the runtime value 0.
     */
    public static final int sourceVersion;

    static {
        sourceVersion = 0;
    }

    public AbstractSingleTextBinding(Object bindingComponent, View view, int localFieldCount ,CustomThemeTextView txtMessage) {
        super(bindingComponent, view, localFieldCount);
         this.messageText = txtMessage;
    }
}
