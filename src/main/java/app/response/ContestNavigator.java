/*
 * Single-method contract that ContestBaseActivity casts its component to before onCreate.
 */
package app.response;

import com.torritra.ui.activity.ContestNavigationActivity;

public interface ContestNavigator {
    void navigate(ContestNavigationActivity contestNavigationActivity);
}
