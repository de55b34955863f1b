/*
 * Deferred UI action for a SessionDetailActivity, chosen by kind: kind 0 finishes the activity,
 * and every other kind hides webViewTwo, progressOne and progressThree and shows linearThirteen.
 * The non-zero kinds re-read the late-initialised binding field before each view change. They
 * throw through Intrinsics when it is null, so they must run after the activity sets binding. Kind
 * 0 here does what kind 1 of SessionDetailActionRunnable does, and the other kinds match that
 * class's kinds 2 and 3.
 */
package app.sessiondetail;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;

import app.databinding.HeaderBinding;

public final class SessionDetailUiRunnable implements Runnable {
    /**
     * Any int is accepted; 0 finishes, while 1 and every other value take the same view-swapping
     * steps.
     */
    public final int kind;
    /**
     * A strong reference, kept alive for as long as the runnable is queued.
     */
    public final SessionDetailActivity activity;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Activity activity = this.activity;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                // Kind 0 needs no binding, so it can finish the activity before the layout is
                // bound.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                SessionDetailActivity sessionDetailActivity = this.activity;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
                HeaderBinding headerBinding = sessionDetailActivity.binding;
                // The Intrinsics call throws when binding is null, so the throw null after it is
                // never reached.
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The web view and both progress indicators are removed (GONE) from layout before
                // linearTen is shown.
                headerBinding.navBinding.webViewTwo.setVisibility(View.GONE);
                headerBinding = sessionDetailActivity.binding;
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headerBinding.navBinding.progressOne.setVisibility(View.GONE);
                headerBinding = sessionDetailActivity.binding;
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headerBinding.navBinding.progressThree.setVisibility(View.GONE);
                headerBinding = sessionDetailActivity.binding;
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headerBinding.navBinding.linearThirteen.setVisibility(View.VISIBLE);
                return;
            }
            // Reached for every kind except 0 and 1, e.g. 2 or -1. It repeats kind 1's steps, so a
            // change to one branch has to be copied to the other.
            default: {
                SessionDetailActivity sessionDetailActivity = this.activity;
                Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
                HeaderBinding headerBinding = sessionDetailActivity.binding;
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headerBinding.navBinding.webViewTwo.setVisibility(View.GONE);
                headerBinding = sessionDetailActivity.binding;
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headerBinding.navBinding.progressOne.setVisibility(View.GONE);
                headerBinding = sessionDetailActivity.binding;
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headerBinding.navBinding.progressThree.setVisibility(View.GONE);
                headerBinding = sessionDetailActivity.binding;
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headerBinding.navBinding.linearThirteen.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /**
     * Stores both arguments unchecked; a null activity is only caught when run calls
     * checkNotNullParameter.
     */
    public SessionDetailUiRunnable(SessionDetailActivity sessionDetailActivity, int kind) {
        this.kind = kind;
        this.activity = sessionDetailActivity;
    }
}
