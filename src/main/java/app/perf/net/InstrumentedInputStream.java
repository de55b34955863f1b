package app.perf.net;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

import metrics.NetworkMetricBuilder;

/**
 * The response stream of an {@link InstrumentedConnection}: it counts the bytes read and completes
 * the metric when the stream ends or is closed.
 */
final class InstrumentedInputStream extends InputStream {
    private final InputStream delegate;
    private final NetworkMetricBuilder metrics;
    private final Timer timer;
    private long bytesRead;
    private boolean completed;

    InstrumentedInputStream(InputStream delegate, NetworkMetricBuilder metrics, Timer timer) {
        this.delegate = delegate;
        this.metrics = metrics;
        this.timer = timer;
    }

    @Override
    public int read() throws IOException {
        int value = delegate.read();
        if (value == -1) {
            complete();
        } else {
            bytesRead++;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int count = delegate.read(buffer, offset, length);
        if (count == -1) {
            complete();
        } else {
            bytesRead += count;
        }
        return count;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
        complete();
    }

    private void complete() {
        if (!completed) {
            completed = true;
            metrics.setResponseContentLength(bytesRead);
            metrics.setRequestEndTime(timer.a());
            metrics.complete();
        }
    }
}
