/*
 * Counts consecutive HTTP failures and sets the earliest next attempt; canRetry compares that time
 * with the clock.
 */
package backoff;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.google.firebase.installations.Utils;

public class RetryBackoff {
    public static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public int failureCount;
    public long nextRetryTime;
    public final Utils clock = Utils.getInstance();

    public synchronized boolean canRetry() {
        // With no recorded failures a retry is allowed at once; otherwise it is allowed only after
        // the clock passes nextRetryTime.
        return failureCount == 0 || clock.currentTimeInMillis() > nextRetryTime;
    }

    public synchronized void onHttpStatus(int statusCode) {
        // Success codes, 401 and 404 reset the count, so the next canRetry returns true
        // immediately.
        if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
            synchronized (this) {
                failureCount = 0;
            }
        } else {
            failureCount++;

            long delay;
            synchronized (this) {
                // Rate limits and server errors back off exponentially with jitter, others wait the full default delay.
                if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {

                    double power = Math.pow(2, failureCount);
                    Objects.requireNonNull(clock);
                    long jitter = (long) (Math.random() * 1000);

                    // Example: after 3 failures power is 8 and jitter is 0 to 999, giving a delay
                    // of 8 to 1007 ms. The 30-minute cap applies from 21 failures, where 2^21
                    // exceeds 1,800,000.
                    delay = (long) Math.min(power + jitter, MAX_DELAY_MILLIS);
                } else {
                    delay = DEFAULT_DELAY_MILLIS;
                }
            }
            nextRetryTime = clock.currentTimeInMillis() + delay;
        }
    }
}
