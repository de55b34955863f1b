/*
 * Injection type that ScopeInjectedBase casts the result of f() to.
 */
package app.weldetec;

public interface ScopeInjector {
    void inject(WeldeTecCustomCtaFragment weldeTecCustomCtaFragment);
}
