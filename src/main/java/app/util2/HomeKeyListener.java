/*
 * Callback interface HomeKeyWatcher uses to report Home and Recent Apps presses.
 */
package app.util2;

public interface HomeKeyListener {

        void onHomeKeyPressed();
        void onRecentAppsPressed();

}
