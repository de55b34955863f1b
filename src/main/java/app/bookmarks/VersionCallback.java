/*
 * Callback interface whose single method receives a BriefcaseNotesFragment instance.
 */
package app.bookmarks;

public interface VersionCallback {
    void onVersion(BriefcaseNotesFragment fragment);
}
