/*
 * Callback interface whose one method receives a WeldeTecAnalyticsFragment.
 */
package app.weldetec;

public interface ReadyCallback {
    void onReady(WeldeTecAnalyticsFragment fragment);
}
