/*
 * Deferred UI action for a SessionDetailActivity, selected by kind at construction. Every branch
 * except kind 1 reads the activity's late-initialised binding field before each view change. It
 * throws through Intrinsics if binding is still null, so those kinds must run only after the
 * activity sets binding. SessionDetailObserver posts kind 1 to the main looper 1000 ms after an
 * error to close the screen.
 */
package app.sessiondetail;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;

import app.databinding.HeaderBinding;

/**
 * Runnable whose kind selects the action: 0 hides relativeThree (the player controls, relControls) with animation, 1 finishes the
 * activity, and 2, 3 and any other value reveal linearTen.
 */
public final class SessionDetailActionRunnable implements Runnable {
    /**
     * Never validated: any int is accepted, and every value other than 0 and 1 lands in the
     * view-swapping branches.
     */
    public final int kind;
    /**
     * A strong reference, so a delayed post keeps the activity reachable until the runnable runs.
     */
    public final SessionDetailActivity activity;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // kind is final, so each instance takes the same branch on every run.
                SessionDetailActivity sessionDetailActivity = this.activity;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                // Throws if the captured activity is null, naming it this$0 in the message.
                Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
                HeaderBinding headerBinding = sessionDetailActivity.binding;
                // binding is still null if the activity has not set it yet; the Intrinsics call
                // throws, so the throw null after it is never reached.
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Acts only while relativeThree is visible (0), so repeated posts do not replay the
                // animation on an already hidden view.
                if (headerBinding.navBinding.relativeThree.getVisibility() == 0) {
                    // binding is re-read from the activity before every use instead of reusing the
                    // local, each read with its own null check.
                    headerBinding = sessionDetailActivity.binding;
                    if (headerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The view is set GONE first, and slideDownAnimation, a field of the activity,
                    // is started on it afterwards.
                    headerBinding.navBinding.relativeThree.setVisibility(View.GONE);
                    headerBinding = sessionDetailActivity.binding;
                    if (headerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    headerBinding.navBinding.relativeThree.startAnimation(sessionDetailActivity.slideDownAnimation);
                }
                return;
            }
            case 1: {
                // Kind 1 uses no binding, so it can finish the activity even before the layout is
                // bound.
                Activity activity = this.activity;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finish only asks the framework to close the activity; run returns right after
                // without touching any view.
                activity.finish();
                return;
            }
            case 2: {
                SessionDetailActivity sessionDetailActivity = this.activity;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
                HeaderBinding headerBinding = sessionDetailActivity.binding;
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Kinds 2, 3 and default all run this same sequence: web view and spinners GONE,
                // then linearTen VISIBLE.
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
            // Same steps as kind 2 in the same order; a change to one of kinds 2, 3 or default has
            // to be copied to the other two to keep them identical.
            case 3: {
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
            // Catches every kind not listed, e.g. 4 or -1.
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
     * Arguments are stored as given; a null activity is only reported when run reaches
     * checkNotNullParameter.
     */
    public SessionDetailActionRunnable(SessionDetailActivity sessionDetailActivity, int kind) {
        this.kind = kind;
        this.activity = sessionDetailActivity;
    }
}
