/*
 * Runs the stored callback when the keyboard's done action fires, and leaves the event unconsumed.
 */
package app.sheets;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DoneActionListener implements TextView.OnEditorActionListener {

    public final Function0 callback;

    public DoneActionListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$callback");
        // 6 is the IME "done" action
        if (actionId == 6) {
            function0.invoke();
            // Both paths return false, so the event is reported as not handled and the text view's
            // default handling still runs.
            return false;
        }
        return false;
    }
}
