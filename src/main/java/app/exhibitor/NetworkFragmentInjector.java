package app.exhibitor;

/**
 * Injection entry point for DorteRexFragment.
 */
public interface NetworkFragmentInjector {
    void injectFragment(DorteRexFragment dorteRexFragment);
}
