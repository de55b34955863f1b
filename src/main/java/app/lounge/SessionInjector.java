/*
 * Single-method contract; HiltBaseActivity's inject() calls injectSession with itself cast to
 * AgendaSessionFragment.
 */
package app.lounge;

public interface SessionInjector {
    void injectSession(AgendaSessionFragment fragment);
}
