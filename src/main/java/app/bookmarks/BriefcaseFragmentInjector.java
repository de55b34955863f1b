package app.bookmarks;

/**
 * Injects the briefcase section (BriefcaseFragment), as its base HiltInjectedFragment casts the
 * fragment component to it.
 */
public interface BriefcaseFragmentInjector {
    void inject(BriefcaseFragment briefcaseFragment);
}
