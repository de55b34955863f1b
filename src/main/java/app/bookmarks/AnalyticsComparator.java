package app.bookmarks;

/**
 * Injects the FileAndDocumentsFragment it is invoked with (BaseHiltFragment casts its component to
 * this).
 */
public interface AnalyticsComparator {
    void inject(FileAndDocumentsFragment fragment);
}
