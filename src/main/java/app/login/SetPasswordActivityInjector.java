/*
 * Callback interface that receives a SetPasswordActivity once it is ready.
 */
package app.login;

import com.torritra.ui.activity.login.SetPasswordActivity;

public interface SetPasswordActivityInjector {
    void onSetPasswordActivityReady(SetPasswordActivity activity);
}
