/*
 * Asynchronous source of an ID string and of a b_2 result from getAuthToken.
 */
package app.installations;

import com.google.firebase.installations.b_2;

import async.PendingResult;

public interface InstallationsSource {
    PendingResult<b_2> getAuthToken(boolean z);

    PendingResult<String> getId();
}
