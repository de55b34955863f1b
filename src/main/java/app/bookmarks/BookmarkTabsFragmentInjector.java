package app.bookmarks;

/**
 * Injects the members of a {@link BookmarksFragment}; HiltScopedFragment casts its component to
 * this type on the first attach.
 */
public interface BookmarkTabsFragmentInjector {
    void inject(BookmarksFragment fragment);
}
