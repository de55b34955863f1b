/*
 * Single-method injection type for AddProductImageFragment.
 */
package app.weldetec;

public interface ViewInjector {
    void inject(AddProductImageFragment addProductImageFragment);
}
