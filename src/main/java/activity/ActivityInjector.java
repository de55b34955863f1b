/*
 * Entry point through which the generated component injects a SignUpActivity.
 */
package activity;

import com.torritra.ui.activity.signup.SignUpActivity;

public interface ActivityInjector {
    void inject(SignUpActivity homeActivity);
}
