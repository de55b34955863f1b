/*
 * Supplies wall-clock time in milliseconds and seconds through a shared instance that is created
 * lazily. It also decides from a b_2 entry's values whether a refresh is due, using a one-hour
 * margin.
 */
package app.installations;

import android.text.TextUtils;

import com.google.firebase.installations.local.b_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import time.TimeSource;

public final class Clock {
    public static final long EXPIRATION_BUFFER_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * Matches exactly 39 characters across the whole input: a leading 'A', then 38 letters,
     * digits, underscores or hyphens.
     */
    public static final Pattern FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static Clock sharedInstance;
    public final TimeSource clock;

    public Clock(TimeSource clock) {
        this.clock = clock;
    }

    public static Clock getInstance() {
        // The default TimeSource and the shared Clock are each created on the first call and
        // reused afterwards.
        if (TimeSource.DEFAULT_CLOCK == null) {
            TimeSource.DEFAULT_CLOCK = new TimeSource(6);
        }
        TimeSource defaultClock = TimeSource.DEFAULT_CLOCK;
        if (sharedInstance == null) {
            sharedInstance = new Clock(defaultClock);
        }
        return sharedInstance;
    }

    public long currentTimeMillis() {
        // The TimeSource is only null-checked here, and the time itself comes from
        // System.currentTimeMillis.
        Objects.requireNonNull(this.clock);
        return System.currentTimeMillis();
    }

    public long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis());
    }

    public boolean needsRefresh(b_2 entry) {
        // True when entry.a() is empty, or when entry.b() + entry.g() is earlier than now plus
        // 3600; e.g. now 1000 and a sum of 4000 gives 4000 < 4600, so a refresh is due.
        return TextUtils.isEmpty(entry.a()) || entry.b() + entry.g() < currentTimeSeconds() + EXPIRATION_BUFFER_SECONDS;
    }
}
