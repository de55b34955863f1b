/*
 * Listener interface whose single method receives a ProfileFragment instance.
 */
package app.bookmarks;

public interface StateListener {
    void onStateChanged(ProfileFragment fragment);
}
