package app.login;

import com.torritra.ui.activity.login.LoginActivity;

/**
 * Lets the component inject a LoginActivity. It is used in LoginBaseActivity.onCreate.
 */
public interface LoginInjector {
   void inject(LoginActivity loginActivity);
}
