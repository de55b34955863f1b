package app.bookmarks;

/**
 * Injects the briefcase's files tab (FileAndDocumentsFragment), as its base BaseHiltFragment casts
 * the fragment component to it; app.di.ViewModelComponent lists it under this name.
 */
public interface AnalyticsComparator {
    void inject(FileAndDocumentsFragment fileAndDocumentsFragment);
}
