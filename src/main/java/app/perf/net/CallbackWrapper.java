/*
 * Wraps an OkHttp Callback so the outcome of each asynchronous call is recorded in a
 * NetworkMetricBuilder before the caller's own callback runs. The start time is fixed at
 * construction. The end time comes from the shared Timer when either callback fires.
 */
package app.perf.net;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import metrics.NetworkMetricBuilder;
import transport.HttpMetricSource;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class CallbackWrapper implements Callback {
    public final Callback delegate;
    public final NetworkMetricBuilder metrics;
    public final long requestStart;
    public final Timer timer;

    /** Instrumented {@link Callback} constructor. */
    public CallbackWrapper(Callback delegate, HttpMetricSource builder, Timer timer, long rpcMetricStartTimeUs) {
        this.delegate = delegate;
        // Each wrapper builds its own NetworkMetricBuilder from the given source.
        this.metrics = new NetworkMetricBuilder(builder);
        this.requestStart = rpcMetricStartTimeUs;
        this.timer = timer;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Request request = call.request();
        // URL and method are filled only when present, so a failure without a request still logs
        // its start and end times.
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                metrics.setUrl(url.url().toString());
            }
            if (request.method() != null) {
                metrics.setHttpMethod(request.method());
            }
        }

        metrics.setRequestStartTime(requestStart);
        metrics.setRequestEndTime(timer.a());
        Converters.logMetric(metrics);
        // The delegate hears of the failure only after the metric has been logged.
        delegate.onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The end time is read before the hand-off, so the delegate's handling of the response is
        // not counted.
        long end = timer.a();
        FirebasePerfOkHttpClient.a(response, metrics, requestStart, end);
        delegate.onResponse(call, response);
    }
}
