package app.bookmarks;

/**
 * Injects the members of a {@link BookmarksDelegateFragment}.
 */
public interface InjectorII {
  /**
   * Takes the fragment whose members are to be filled in.
   */
  void inject(BookmarksDelegateFragment dagger_android_generated_injector);
}
