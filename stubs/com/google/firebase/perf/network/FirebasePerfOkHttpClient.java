/*
 * Stand-in for Firebase Performance Monitoring's FirebasePerfOkHttpClient, with the member name
 * the app's build gave it: a(response, metric, start, end) is sendNetworkMetric, which fills the
 * metric from the OkHttp response and completes it. Performance Monitoring is not a served
 * package here; the metric is logged (metrics.NetworkMetricBuilder).
 */
package com.google.firebase.perf.network;

import metrics.NetworkMetricBuilder;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    /** sendNetworkMetric. */
    public static void a(Response response, NetworkMetricBuilder metric, long startTimeMicros, long endTimeMicros) {
        Request request = response.request();
        metric.setUrl(request.url().url().toString());
        metric.setHttpMethod(request.method());
        ResponseBody body = response.body();
        if (body != null) {
            if (body.contentLength() != -1) {
                metric.setResponseContentLength(body.contentLength());
            }
            if (body.contentType() != null) {
                metric.setContentType(body.contentType().toString());
            }
        }
        metric.setResponseCode(response.code());
        metric.setRequestStartTime(startTimeMicros);
        metric.setRequestEndTime(endTimeMicros);
        metric.complete();
    }
}
