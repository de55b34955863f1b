/*
 * Declares one subscription hook that pairs an event class with a listener.
 */
package app.events;

public interface EventRegistry {
    <T> void subscribe(Class<T> type, ModeClickListener<? super T> listener);
}
