/*
 * Runnable that writes the current contents of a shared Kotlin reference into a text view when it
 * runs, for example after being posted to a view or handler. Every mode branch makes the same
 * setText call, so mode changes no visible result. The only difference is that the default branch
 * skips the null check on the view.
 */
package app.response;

import android.widget.TextView;

import com.torritra.ui.activity.WelcomeVideoActivity;
import com.torritra.ui.activity.weldetec.ProductVideoActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/** Copies the captured time text into a text view; the mode selects the posting screen. */
public final class TimeTextUpdater implements Runnable {

    public final int mode;
    /**
     * This holder is read when run executes, not at construction, so the view shows whatever
     * element holds at that moment.
     */
    public final Ref.ObjectRef time;
    public final TextView model;

    public TimeTextUpdater(TextView textView, Ref.ObjectRef time, int mode) {
        this.mode = mode;
        this.model = textView;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                TextView textView = this.model;
                Ref.ObjectRef time = this.time;
                int defaultValue = WelcomeVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(textView, "$textView");
                Intrinsics.checkNotNullParameter(time, "$time");
                // The cast throws ClassCastException if element is not a CharSequence; a null
                // element leaves the view with empty text.
                textView.setText((CharSequence) time.element);
                return;
            }
            case 1: {
                TextView textView = this.model;
                Ref.ObjectRef time = this.time;
                int defaultValue = ProductVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(textView, "$textView");
                Intrinsics.checkNotNullParameter(time, "$time");
                textView.setText((CharSequence) time.element);
                return;
            }
            case 2: {
                TextView textView = this.model;
                Ref.ObjectRef time = this.time;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(textView, "$textView");
                Intrinsics.checkNotNullParameter(time, "$time");
                textView.setText((CharSequence) time.element);
                return;
            }
            default: {
                TextView textView = this.model;
                Ref.ObjectRef time = this.time;
                // With no check on the view, a null view fails at setText with a
                // NullPointerException instead.
                Intrinsics.checkNotNullParameter(time, "$time");
                textView.setText((CharSequence) time.element);
                return;
            }
        }
    }
}
