/*
 * Injection type that ServiceInjectedBase casts the result of f() to.
 */
package app.weldetec;

public interface ServiceInjector {
    void inject(ExhibitorInformationFragment exhibitorInformationFragment);
}
