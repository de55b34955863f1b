/*
 * Declares one method, onSessionDetail, which receives a SessionDetailActivity instance.
 */
package app.sessiondetail;

import com.torritra.ui.activity.session.SessionDetailActivity;

public interface SessionDetailCallback {
    void onSessionDetail(SessionDetailActivity activity);
}
