package app.bookmarks;

/**
 * Injects the members of a {@link BriefcaseFragment}.
 */
public interface InjectorM {
  /**
   * Takes the fragment whose members are to be filled in.
   */
  void inject(BriefcaseFragment dagger_android_generated_injector);
}
