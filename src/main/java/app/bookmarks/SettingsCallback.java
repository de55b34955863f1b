/*
 * Callback interface whose single method receives a LookingForFragment instance.
 */
package app.bookmarks;

public interface SettingsCallback {
    void onSettings(LookingForFragment fragment);
}
