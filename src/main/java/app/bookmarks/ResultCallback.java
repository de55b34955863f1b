/*
 * Single-method callback interface whose one method takes an EditProfileFragment.
 */
package app.bookmarks;

public interface ResultCallback {
   void onResult(EditProfileFragment fragment);
}
