/*
 * One listener class serving three click actions on the session detail screen, chosen by the type
 * given at construction. Type 0 toggles the player controls, but only after the player has failed.
 * Type 1 hides an overlay image and starts the VideoView. Any other value opens the survey
 * questions.
 */
package app.sessiondetail;

import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;

public final class SessionActionClickListener implements View.OnClickListener {
    public final int type;
    public final SessionDetailActivity activity;

    public SessionActionClickListener(SessionDetailActivity sessionDetailActivity, int type) {
        this.type = type;
        this.activity = sessionDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SessionDetailActivity sessionDetailActivity = this.activity;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                // While playerFailed is false the toggle is skipped, so a tap has no effect.
                if (sessionDetailActivity.playerFailed) {
                    sessionDetailActivity.toggleControls();
                }
                return;
            }
            case 1: {
                SessionDetailActivity sessionDetailActivity2 = this.activity;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                // imageSeventeen is hidden first and playback is then started on the VideoView;
                // this is the tap that starts on-site playback held back in
                // SessionMediaPreparedListener.
                sessionDetailActivity2.binding.navBinding.imageSeventeen.setVisibility(View.GONE);
                sessionDetailActivity2.binding.navBinding.videoView.start();
                return;
            }
            // Any type other than 0 or 1, such as 2 or -1, lands here.
            default: {
                SessionDetailActivity sessionDetailActivity3 = this.activity;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                sessionDetailActivity3.openSurveyQuestions();
                return;
            }
        }
    }
}
