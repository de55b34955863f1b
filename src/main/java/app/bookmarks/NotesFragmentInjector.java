package app.bookmarks;

/**
 * Injects the NotesFragment it is invoked with (the briefcase's notes tab,
 * BriefcaseNotesFragment; BaseHiltDialog casts its component to this).
 */
public interface NotesFragmentInjector {
    void inject(BriefcaseNotesFragment fragment);
}
