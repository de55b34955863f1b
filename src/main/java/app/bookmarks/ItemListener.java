/*
 * Callback interface whose single method receives a FullScreenImageDialog.
 */
package app.bookmarks;

public interface ItemListener {
    void onItem(FullScreenImageDialog dialog);
}
