/*
 * Single-method callback interface whose one method takes an InterestsFragment.
 */
package app.bookmarks;

public interface EventCallback {
   void onEvent(InterestsFragment fragment);
}
