package app.bookmarks;

/**
 * Injects the members of a {@link LanguageTimezoneFragment}.
 */
public interface InjectorR {
  /**
   * Takes the fragment whose members are to be filled in.
   */
  void inject(LanguageTimezoneFragment dagger_android_generated_injector);
}
