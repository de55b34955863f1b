/*
 * Callback interface whose single method receives a FileAndDocumentsFragment.
 */
package app.bookmarks;

public interface ResultListener {
    void onResult(FileAndDocumentsFragment fragment);
}
