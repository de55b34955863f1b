/*
 * Injection hook that fills a ProfileActivity's dependencies.
 */
package app.profile.base;

import com.torritra.ui.activity.profile.ProfileActivity;

public interface ProfileActivityInjector {

    void inject(ProfileActivity activity);
}
