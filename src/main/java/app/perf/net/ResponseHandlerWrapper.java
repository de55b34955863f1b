/*
 * Wraps an Apache HttpClient ResponseHandler. When a response arrives, its end time, status code,
 * content length and content type are put into the NetworkMetricBuilder, and the metric is
 * completed before the caller's handler sees the response.
 */
package app.perf.net;

import com.google.firebase.perf.util.Timer;

import metrics.NetworkMetricBuilder;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/** Instrumented {@link ResponseHandler}. */
public class ResponseHandlerWrapper<T> implements ResponseHandler<T> {
    public final ResponseHandler<? extends T> delegate;
    public final Timer timer;
    public final NetworkMetricBuilder metrics;

    /** Instrumented Response Handler constructor. */
    public ResponseHandlerWrapper(ResponseHandler<? extends T> delegate, Timer timer, NetworkMetricBuilder metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public T handleResponse(HttpResponse response) throws IOException {
        // The end time is taken first, so time spent in the delegate is not counted.
        metrics.setRequestEndTime(timer.a());
        metrics.setResponseCode(response.getStatusLine().getStatusCode());

        // Length and content type come from Converters helpers and are skipped when null.
        final Long responseLength = Converters.getLong(response);
        if (responseLength != null) {
            metrics.setResponseContentLength(responseLength);
        }

        final String payloadContentType = Converters.extractContentType(response);
        if (payloadContentType != null) {
            metrics.setContentType(payloadContentType);
        }

        // complete() runs before the delegate, so an exception thrown by the delegate cannot stop
        // the metric from completing.
        metrics.complete();
        return delegate.handleResponse(response);
    }
}
