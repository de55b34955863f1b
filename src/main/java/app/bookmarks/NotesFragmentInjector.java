package app.bookmarks;

/**
 * Injects the briefcase's notes tab (BriefcaseNotesFragment, which its base BaseHiltDialog names
 * NotesFragment), as that base casts the fragment component to it.
 */
public interface NotesFragmentInjector {
    void inject(BriefcaseNotesFragment notesFragment);
}
