package app.bookmarks;

/**
 * Injects the members of an {@link InjectedFragmentK}.
 */
public interface InjectorK {
  /**
   * Takes the fragment whose members are to be filled in.
   */
  void inject(InjectedFragmentK dagger_android_generated_injector);
}
