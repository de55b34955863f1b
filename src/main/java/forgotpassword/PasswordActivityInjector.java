/*
 * Injection interface that BasePasswordActivity casts its generated component to before injecting
 * a ChangePasswordActivity.
 */
package forgotpassword;

import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity;

public interface PasswordActivityInjector {
    void inject(ChangePasswordActivity changePasswordActivity);
}
