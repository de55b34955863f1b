package app.bookmarks;

/**
 * Injects the members of a {@link NotificationsSettingsFragment}.
 */
public interface InjectorI {
  /**
   * Takes the fragment whose members are to be filled in.
   */
  void inject(NotificationsSettingsFragment dagger_android_generated_injector);
}
