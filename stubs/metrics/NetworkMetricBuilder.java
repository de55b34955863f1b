/*
 * Stand-in for Firebase Performance Monitoring's NetworkRequestMetricBuilder, as the app's network
 * wrappers (app.perf.net) fill it: the request's URL, method, times, response code, content type
 * and length. Performance Monitoring is not a served package here, so complete() logs the metric
 * instead of sending it.
 */
package metrics;

import android.util.Log;

import transport.HttpMetricSource;

public final class NetworkMetricBuilder {

    private final HttpMetricSource transport;
    private String url;
    private String httpMethod;
    private long requestStartTime;
    private long requestEndTime;
    private long responseStartTime;
    private int responseCode;
    private String contentType;
    private long responseContentLength;

    public NetworkMetricBuilder(HttpMetricSource transport) {
        this.transport = transport;
    }

    public NetworkMetricBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public NetworkMetricBuilder setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
        return this;
    }

    public NetworkMetricBuilder setRequestStartTime(long micros) {
        this.requestStartTime = micros;
        return this;
    }

    public NetworkMetricBuilder setRequestEndTime(long micros) {
        this.requestEndTime = micros;
        return this;
    }

    public NetworkMetricBuilder setResponseStartTime(long micros) {
        this.responseStartTime = micros;
        return this;
    }

    public NetworkMetricBuilder setResponseCode(int responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public NetworkMetricBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public NetworkMetricBuilder setResponseContentLength(long length) {
        this.responseContentLength = length;
        return this;
    }

    /** The metric is done: logged here. */
    public void complete() {
        Log.d("FirebasePerformance", httpMethod + " " + url + " -> " + responseCode + " (" + contentType + ", "
                + responseContentLength + " bytes) in " + (requestEndTime - requestStartTime) + " us");
    }
}
