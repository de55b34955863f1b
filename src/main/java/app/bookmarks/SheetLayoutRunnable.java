package app.bookmarks;

/**
 * Injects the LookingForFragment it is invoked with (BaseHiltWidget casts its component to this).
 */
public interface SheetLayoutRunnable {
    void setupLayout(LookingForFragment fragment);
}
