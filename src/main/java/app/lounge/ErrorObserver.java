/*
 * Bridges Error emissions to AppUtils reporting on the fragment's host activity, with kind
 * choosing showError or handleError. A null emission reports nothing in either branch, but the
 * non-zero branch sets speakersLoaded before its null check, so any emission there, null included,
 * marks speakers as loaded.
 */
package app.lounge;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes Error values for an AgendaSessionFragment; kind 0 shows the message, while other kinds first
 * mark speakers as loaded and then handle the error.
 */
public final class ErrorObserver implements Observer {

    public final AgendaSessionFragment fragment;
    public final int kind;

    /**
     * Any kind other than 0 selects the handleError branch.
     */
    public ErrorObserver(AgendaSessionFragment sheetFragment, int i) {
        this.kind = i;
        this.fragment = sheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // An emitted value of another type fails this cast with ClassCastException.
        com.torritra.models.error.Error response = (com.torritra.models.error.Error) obj;
        switch (kind) {
            case 0:
                int i = AgendaSessionFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (response != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // when the value arrives.
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    String message = response.getMessage();
                    // A missing message becomes an empty string, so showError never gets null
                    // text.
                    if (message == null) {
                        message = "";
                    }
                    appUtils.showError(requireActivity, response, message);
                    return;
                }
                return;
            default:
                int i2 = AgendaSessionFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((AgendaSessionFragment) fragment).speakersLoaded = true;
                if (response != null) {
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    // Passes empty text and false to handleError.
                    appUtils2.handleError(requireActivity2, response, "", false);
                    return;
                }
                return;
        }
    }
}
