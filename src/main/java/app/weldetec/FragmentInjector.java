/*
 * Single-method injection type that FragmentInjectedBase casts f() to.
 */
package app.weldetec;

public interface FragmentInjector {
    void inject(BrochureUploadFragment brochureUploadFragment);
}
