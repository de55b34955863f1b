/*
 * Callback interface whose one method receives a WeldeTecEngagementFragment.
 */
package app.weldetec;

public interface EventCallback {
    void onEvent(WeldeTecEngagementFragment fragment);
}
