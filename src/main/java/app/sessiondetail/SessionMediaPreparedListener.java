/*
 * Runs when the MediaPlayer behind the session VideoView is prepared. It stores the player on the
 * activity; for JOIN sessions it shows a red LIVE badge and seeks to the position given at
 * construction, and for other sessions it hides the badge. Playback starts at once unless the user
 * is on site, in which case the play overlay is shown instead. The loading progress bar is hidden
 * at the end in every case.
 */
package app.sessiondetail;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.a0_2;

import androidx.core.content.ContextCompat;
import com.torritra.dartmouthfest.R;
import com.torritra.enumeration.SessionEnum;
import com.torritra.ui.activity.session.SessionDetailActivity;

import java.util.Objects;

public final class SessionMediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SessionDetailActivity activity;
    public final long seekPosition;

    public SessionMediaPreparedListener(SessionDetailActivity sessionDetailActivity, long seekPosition) {
        this.activity = sessionDetailActivity;
        this.seekPosition = seekPosition;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SessionDetailActivity sessionDetailActivity = this.activity;
        long position = this.seekPosition;
        int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
        // Storing the prepared player on the activity lets other code reach it after this callback
        // returns.
        sessionDetailActivity.mediaPlayer = mediaPlayer;
        // Objects.equals accepts a null sessionType, which falls through to the non-JOIN branch.
        if (Objects.equals(sessionDetailActivity.sessionType, SessionEnum.SessionType.JOIN.toString())) {
            sessionDetailActivity.binding.navBinding.textTwo.setVisibility(View.VISIBLE);
            sessionDetailActivity.binding.navBinding.textTwo.setText(sessionDetailActivity.getString(R.string.LIVE));
            TextView textView = sessionDetailActivity.binding.navBinding.textTwo;
            int fillColor = ContextCompat.getColor(sessionDetailActivity, R.color.color_ff0002);
            int borderColor = ContextCompat.getColor(sessionDetailActivity, R.color.color_ff0002);
            // Both colour arguments use the same resource, so the badge's fill and border match.
            textView.setBackground(a0_2.a(fillColor, sessionDetailActivity.getResources().getDimension(R.dimen._3sdp), 0, borderColor, 0));
            // seekTo takes an int count of milliseconds, so the long is narrowed; for example,
            // 90000 seeks to 1:30.
            sessionDetailActivity.binding.navBinding.videoView.seekTo((int) position);
        } else {
            sessionDetailActivity.binding.navBinding.textTwo.setVisibility(View.GONE);
        }
        // On-site users get the imageSeventeen overlay and must tap it (SessionActionClickListener
        // type 1) to start; all other users start playing straight away.
        if (!sessionDetailActivity.isOnSite) {
            sessionDetailActivity.binding.navBinding.imageSeventeen.setVisibility(View.GONE);
            sessionDetailActivity.binding.navBinding.videoView.start();
        } else {
            sessionDetailActivity.binding.navBinding.imageSeventeen.setVisibility(View.VISIBLE);
        }
        sessionDetailActivity.binding.navBinding.progressOne.setVisibility(View.GONE);
    }
}
