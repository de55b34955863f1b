/*
 * Stand-in for Firebase Performance Monitoring's TransportManager, which the app's network
 * wrappers hand to each metric they build (app.perf.net). Performance Monitoring is not a served
 * package here and nothing is sent: the metrics are logged (see metrics.NetworkMetricBuilder).
 */
package transport;

public final class HttpMetricSource {

    private static final HttpMetricSource INSTANCE = new HttpMetricSource();

    public static HttpMetricSource getInstance() {
        return INSTANCE;
    }
}
