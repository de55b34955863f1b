package app.perf.net;

import metrics.NetworkMetricBuilder;

/** Helpers of the network wrappers in this package. */
final class Converters {

    private Converters() {
    }

    /** A request failed: the metric, with what it has so far, is completed. */
    static void logMetric(NetworkMetricBuilder metrics) {
        metrics.complete();
    }
}
