/*
 * Callback interface that hands a HappeningNowFragment2 to its implementer.
 */
package app.lounge;

public interface EventListener {
   void onEvent(HappeningNowFragment2 fragment);
}
