package app.bookmarks;

/**
 * Injects the members of a {@link GeneralSettingsFragment}.
 */
public interface InjectorG {
  /**
   * Fills the fields of the given fragment on its first attach.
   */
  void inject(GeneralSettingsFragment dagger_android_generated_injector);
}
