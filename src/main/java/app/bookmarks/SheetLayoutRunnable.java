package app.bookmarks;

/**
 * Injects the members of a {@link LookingForFragment}; BaseHiltWidget casts its component to this
 * type on the first attach.
 */
public interface SheetLayoutRunnable {
    void setupLayout(LookingForFragment fragment);
}
