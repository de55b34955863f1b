/*
 * Declares one method, inject, taking a BookmarksBoothTabFragment instance as its argument.
 */
package app.bookmarks;

public interface FragmentInjector {
    void inject(BookmarksBoothTabFragment bookmarksBoothTabFragment);
}
