package app.bookmarks;

/**
 * Callback invoked with the NotesFragment it applies to (the briefcase's notes tab,
 * BriefcaseNotesFragment, as NotesFragmentInjector names it).
 */
public interface VersionCallback {
    void onVersion(BriefcaseNotesFragment fragment);
}
