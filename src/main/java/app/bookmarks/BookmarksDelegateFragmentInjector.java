package app.bookmarks;

/**
 * Injects the members of a {@link BookmarksDelegateFragment}; HiltComponentFragment casts its
 * component to this. Missing from the first commit; written from that caller.
 */
public interface BookmarksDelegateFragmentInjector {
    void inject(BookmarksDelegateFragment fragment);
}
