/*
 * Runnable that, when run, hides relativeEight, progressOne and mainRelative and shows
 * linearThirteen on the session detail screen. Both type branches make the same four visibility
 * changes, so the type given at construction does not change the result. The instance keeps a
 * reference to the activity and reads its binding only at run time.
 */
package app.sessiondetail;

import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;

public final class SessionControlsHider implements Runnable {
    public final int type;
    public final SessionDetailActivity activity;

    public SessionControlsHider(SessionDetailActivity sessionDetailActivity, int type) {
        this.type = type;
        this.activity = sessionDetailActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                SessionDetailActivity sessionDetailActivity = this.activity;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                // GONE removes the hidden views from layout as well as from sight, which leaves
                // linearThirteen as the only one of these four views that is displayed.
                sessionDetailActivity.binding.navBinding.relativeEight.setVisibility(View.GONE);
                sessionDetailActivity.binding.navBinding.progressOne.setVisibility(View.GONE);
                sessionDetailActivity.binding.navBinding.mainRelative.setVisibility(View.GONE);
                sessionDetailActivity.binding.navBinding.linearThirteen.setVisibility(View.VISIBLE);
                return;
            }
            // Any type other than 0, such as 1, runs the same four steps.
            default: {
                SessionDetailActivity sessionDetailActivity2 = this.activity;
                sessionDetailActivity2.binding.navBinding.relativeEight.setVisibility(View.GONE);
                sessionDetailActivity2.binding.navBinding.progressOne.setVisibility(View.GONE);
                sessionDetailActivity2.binding.navBinding.mainRelative.setVisibility(View.GONE);
                sessionDetailActivity2.binding.navBinding.linearThirteen.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
