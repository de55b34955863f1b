/*
 * Injection hook that fills a ProfileSectionsActivity's dependencies.
 */
package app.profile.base;

import com.torritra.ui.activity.profile.ProfileSectionsActivity;

public interface ProfileSectionsActivityInjector {

    void inject(ProfileSectionsActivity activity);
}
