/*
 * Callback interface that hands a ready LoginWithCodeActivity to its implementer.
 */
package app.login;

import com.torritra.ui.activity.login.LoginWithCodeActivity;

public interface LoginWithCodeCallback {
    void onLoginActivityReady(LoginWithCodeActivity activity);
}
