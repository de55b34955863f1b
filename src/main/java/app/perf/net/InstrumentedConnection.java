/*
 * Wraps an HttpURLConnection, forwarding each call to it while filling a NetworkMetricBuilder with
 * URL, method, response code, content type, length and timings. The request start is stamped once,
 * by connect or by the first response-side call through recordRequestMethod. The response start is
 * stamped once, by getResponseCode or getResponseMessage. The -1 sentinels keep later calls from
 * overwriting either stamp. Body streams are returned wrapped in InstrumentedInputStream or
 * InstrumentedOutputStream with the same builder and timer, while non-stream content completes the
 * metric here. An IOException from the connection inside a try records an end time and logs the
 * metric before it is rethrown.
 */
package app.perf.net;

import android.util.Log;

import com.google.firebase.perf.util.Timer;

import logging.Logger2;
import metrics.NetworkMetricBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;
import java.util.Objects;

/** Records network metrics for calls made through a wrapped {@link HttpURLConnection}. */
public class InstrumentedConnection {
    /**
     * Shared logger, read only by getErrorStream.
     */
    public static final Logger2 config = Logger2.getInstance();

    public final HttpURLConnection connection;
    public final NetworkMetricBuilder metrics;
    public final Timer timer;

    /**
     * -1 means not yet stamped; it is set once from timer.h after timer.d().
     */
    public long requestStart = -1;
    /**
     * -1 until getResponseCode or getResponseMessage first stamps it.
     */
    public long responseStart = -1;

    public InstrumentedConnection(HttpURLConnection connection, Timer timer, NetworkMetricBuilder metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;

        // The URL is recorded at construction, so it is present even if the first connection call
        // fails.
        metrics.setUrl(connection.getURL().toString());
    }

    public void connect() throws IOException {
        // Only the first of connect or recordRequestMethod stamps the start; a repeated connect
        // keeps the existing value.
        if (requestStart == -1) {
            timer.d();
            requestStart = timer.h;
            metrics.setRequestStartTime(requestStart);
        }

        try {
            connection.connect();
        } catch (IOException e) {
            // On failure the end time is set and the metric logged, and the original exception is
            // then rethrown unchanged.
            metrics.setRequestEndTime(timer.a());
            Converters.logMetric(metrics);

            throw e;
        }
    }

    public Object getContent() throws IOException {
        recordRequestMethod();
        // The response code is read before the try, so an IOException from it propagates without
        // the end-time handling below.
        metrics.setResponseCode(connection.getResponseCode());

        try {
            Object content = connection.getContent();
            // A stream result is wrapped so that reading it carries the metric on. Any other
            // content is already complete, so length, end time and complete() are recorded at
            // once.
            if (content instanceof InputStream) {
                metrics.setContentType(connection.getContentType());
                return new InstrumentedInputStream((InputStream) content, metrics, timer);
            } else {
                metrics.setContentType(connection.getContentType());
                metrics.setResponseContentLength(connection.getContentLength());
                metrics.setRequestEndTime(timer.a());

                metrics.complete();
                return content;
            }
        } catch (IOException e) {
            metrics.setRequestEndTime(timer.a());
            Converters.logMetric(metrics);

            throw e;
        }
    }

    public Object getContentWithTypes(Class[] types) throws IOException {
        recordRequestMethod();
        metrics.setResponseCode(connection.getResponseCode());

        try {
            // Same flow as getContent, but the requested types go to getContent(Class[]).
            Object content = connection.getContent(types);
            if (content instanceof InputStream) {
                metrics.setContentType(connection.getContentType());
                return new InstrumentedInputStream((InputStream) content, metrics, timer);
            } else {
                metrics.setContentType(connection.getContentType());
                metrics.setResponseContentLength(connection.getContentLength());
                metrics.setRequestEndTime(timer.a());

                metrics.complete();
                return content;
            }
        } catch (IOException e) {
            metrics.setRequestEndTime(timer.a());
            Converters.logMetric(metrics);

            throw e;
        }
    }

    /**
     * recordRequestMethod consults this to choose POST when no method is set.
     */
    public boolean doOutput() {
        return connection.getDoOutput();
    }

    public InputStream getErrorStream() {
        InputStream errorStream;
        recordRequestMethod();

        // If the code cannot be read, this is logged at debug level when the logger is enabled,
        // and the error stream is still returned.
        try {
            metrics.setResponseCode(connection.getResponseCode());
        } catch (IOException e) {
            Logger2 logger = config;
            if (logger.enabled) {
                Objects.requireNonNull(logger.androidLogger);
                Log.d("FirebasePerformance", "IOException thrown trying to obtain the response code");
            }
        }

        errorStream = connection.getErrorStream();
        // A null error stream is returned as is, without a wrapper.
        if (errorStream != null) {
            return new InstrumentedInputStream(errorStream, metrics, timer);
        } else {
            return errorStream;
        }
    }

    /**
     * Equality, hash code and string form all defer to the wrapped connection.
     */
    @Override
    public boolean equals(Object obj) {
        return connection.equals(obj);
    }

    public InputStream getInputStream() throws IOException {
        recordRequestMethod();

        metrics.setResponseCode(connection.getResponseCode());
        // Code and content type are recorded before the body is opened; only opening the stream is
        // inside the try.
        metrics.setContentType(connection.getContentType());

        try {
            InputStream inputStream = connection.getInputStream();
            return new InstrumentedInputStream(inputStream, metrics, timer);
        } catch (IOException e) {
            metrics.setRequestEndTime(timer.a());
            Converters.logMetric(metrics);

            throw e;
        }
    }

    public OutputStream getOutputStream() throws IOException {
        try {
            // This path skips recordRequestMethod, so it stamps no request start or method.
            return new InstrumentedOutputStream(connection.getOutputStream(), metrics, timer);
        } catch (IOException e) {
            metrics.setRequestEndTime(timer.a());
            Converters.logMetric(metrics);

            throw e;
        }
    }

    public Permission getPermission() throws IOException {
        try {
            // Only the failure path touches the metric here.
            return connection.getPermission();
        } catch (IOException e) {
            metrics.setRequestEndTime(timer.a());
            Converters.logMetric(metrics);

            throw e;
        }
    }

    @Override
    public int hashCode() {
        return connection.hashCode();
    }

    public String getRequestMethod() {
        return connection.getRequestMethod();
    }

    public int getResponseCode() throws IOException {
        recordRequestMethod();

        // getResponseCode and getResponseMessage share this guard, so whichever runs first fixes
        // responseStart.
        if (responseStart == -1) {
            responseStart = timer.a();
            metrics.setResponseStartTime(responseStart);
        }

        try {
            int code = connection.getResponseCode();
            metrics.setResponseCode(code);
            return code;
        } catch (IOException e) {
            metrics.setRequestEndTime(timer.a());
            Converters.logMetric(metrics);

            throw e;
        }
    }

    public String getResponseMessage() throws IOException {
        recordRequestMethod();

        if (responseStart == -1) {
            responseStart = timer.a();
            metrics.setResponseStartTime(responseStart);
        }

        try {
            String responseMessage = connection.getResponseMessage();
            // The message path records the status code as well.
            metrics.setResponseCode(connection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            metrics.setRequestEndTime(timer.a());
            Converters.logMetric(metrics);

            throw e;
        }
    }

    // Without an explicit request method, POST is assumed when output is enabled, otherwise GET.
    public final void recordRequestMethod() {
        // Same one-time stamp as connect, so whichever of the two runs first fixes requestStart.
        if (requestStart == -1) {
            timer.d();
            requestStart = timer.h;
            metrics.setRequestStartTime(requestStart);
        }

        String method = getRequestMethod();
        if (method != null) {
            metrics.setHttpMethod(method);
        } else if (doOutput()) {
            metrics.setHttpMethod("POST");
        } else {
            metrics.setHttpMethod("GET");
        }
    }

    @Override
    public String toString() {
        return connection.toString();
    }
}
