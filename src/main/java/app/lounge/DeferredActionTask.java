/*
 * Runnable that carries one target object and a kind code fixed by its constructor, and on run
 * performs the single action for that pair. Each constructor pairs its parameter type with its own
 * kind, so the cast in run matches the stored object. The actions are: re-enable rlSilentImg on a
 * QnaFragment, re-enable actionButton on a DateTimeSelectionFragment, call loadUsers on a
 * ChatPayload, navigate to EXHIBITOR_CENTRAL from a WeldeTecCustomCtaFragment, call fetchMeetings
 * on a MyScheduleMeetingsFragment, or finish through an f_2.
 */
package app.lounge;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.torritra.common.AppFragmentState;
import com.torritra.ui.activity.weldetec.WeldeTecActivity;

import app.dialog.ChatPayload;
import app.weldetec.WeldeTecCustomCtaFragment;
import navigation.ContestNavigationCallback;
import app.schedule.ui.MyScheduleMeetingsFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionTask implements Runnable {

    /**
     * Typed as Object so one class can serve six target types; only a constructor sets it.
     */
    public final Object target;
    /**
     * Branch selector for run: 0 to 4 have their own cases, and 5, set only by the f_2
     * constructor, falls into the default branch.
     */
    public final int kind;

    public DeferredActionTask(com.journeyapps.barcodescanner.f_2 captureManager) {
        this.kind = 5;
        this.target = captureManager;
    }

    public DeferredActionTask(DateTimeSelectionFragment dateTimeSelectionFragment) {
        this.kind = 1;
        this.target = dateTimeSelectionFragment;
    }

    public DeferredActionTask(QnaFragment qnaFragment) {
        this.kind = 0;
        this.target = qnaFragment;
    }

    public DeferredActionTask(ChatPayload chatPayload) {
        this.kind = 2;
        this.target = chatPayload;
    }

    public DeferredActionTask(WeldeTecCustomCtaFragment weldeTecCustomCtaFragment) {
        this.kind = 3;
        this.target = weldeTecCustomCtaFragment;
    }

    public DeferredActionTask(MyScheduleMeetingsFragment myScheduleMeetingsFragment) {
        this.kind = 4;
        this.target = myScheduleMeetingsFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                int i = QnaFragment.DEFAULT_INDEX;
                // Throws NullPointerException on a null target before any view is touched.
                Intrinsics.checkNotNullParameter((QnaFragment) obj, "this$0");
                ((QnaFragment) obj).getBinding().rlSilentImg.setEnabled(true);
                return;
            case 1:
                int i2 = DateTimeSelectionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((DateTimeSelectionFragment) obj, "this$0");
                ((DateTimeSelectionFragment) obj).getBinding().actionButton.setEnabled(true);
                return;
            case 2:
                int i3 = ChatPayload.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter((ChatPayload) obj, "this$0");
                ((ChatPayload) obj).loadUsers();
                return;
            case 3:
                int i4 = WeldeTecCustomCtaFragment.ZERO;
                Intrinsics.checkNotNullParameter((WeldeTecCustomCtaFragment) obj, "this$0");
                Bundle bundle = new Bundle();
                // The bundle carries page 1 under the EC_NAVIGATION_PAGE key to the navigation
                // target.
                bundle.putInt("EC_NAVIGATION_PAGE", 1);
                Activity activity = ((WeldeTecCustomCtaFragment) obj).activity;
                // An unset activity throws UninitializedPropertyAccessException naming
                // activityToPass, so the cast below never sees null.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityToPass");
                    throw null;
                }
                // Casts to WeldeTecActivity, so this fragment must be hosted there; when
                // the navigator is null, nothing happens.
                ContestNavigationCallback contestNavigationCallback = ((WeldeTecActivity) activity).fragmentNavigator;
                if (contestNavigationCallback != null) {
                    // Passes the prepared bundle and false; the branch returns whether or not
                    // navigation happened.
                    contestNavigationCallback.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false);
                    return;
                }
                return;
            case 4:
                int i5 = MyScheduleMeetingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter((MyScheduleMeetingsFragment) obj, "this$0");
                ((MyScheduleMeetingsFragment) obj).fetchMeetings();
                return;
            default:
                int i6 = com.journeyapps.barcodescanner.f_2.o;
                // Objects.requireNonNull throws NullPointerException on a null target, as the
                // checks in the other branches do.
                Objects.requireNonNull((com.journeyapps.barcodescanner.f_2) obj);
                // Logged with tag f and a fixed inactivity message before the finish call.
                Log.d("f", "Finishing due to inactivity");
                ((com.journeyapps.barcodescanner.f_2) obj).a.finish();
                return;
        }
    }
}
