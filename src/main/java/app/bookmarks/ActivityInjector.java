/*
 * Declares one method, inject, which receives a ProfileHomeFragment instance.
 */
package app.bookmarks;

public interface ActivityInjector {
    void inject(ProfileHomeFragment profileHomeFragment);
}
