/*
 * Single-method injection type for AddVideoFragment.
 */
package app.weldetec;

public interface RouteInjector {
    void inject(AddVideoFragment addVideoFragment);
}
