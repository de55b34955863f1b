/*
 * Declares one method, inject, which receives a SettingsFragment instance.
 */
package app.bookmarks;

public interface ServiceInjector {
    void inject(SettingsFragment settingsFragment);
}
