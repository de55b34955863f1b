package app.bookmarks;

/**
 * Injects the members of a {@link SocialLinksFragment}.
 */
public interface InjectorL {
  /**
   * Fills the fields of the given fragment on its first attach.
   */
  void inject(SocialLinksFragment dagger_android_generated_injector);
}
