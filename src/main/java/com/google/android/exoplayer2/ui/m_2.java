/*
 * The app's own helper that its build moved into package com.google.android.exoplayer2.ui under the
 * name m_2 (no readable copy is left), written from its callers: a(properties, key, value, kind)
 * puts one property of an analytics event and gives the tracker that sends it, as the other screens
 * write properties.put(key, value) and then AnalyticsTracker(9).trackEvent(...).
 */
package com.google.android.exoplayer2.ui;

import androidx.annotation.Nullable;

import app.analytics.AnalyticsTracker;

import org.json.JSONException;
import org.json.JSONObject;

public final class m_2 {

    private m_2() {
    }

    /** Puts the property and gives the tracker of that kind. */
    public static AnalyticsTracker a(JSONObject properties, String key, @Nullable Object value, int kind) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return new AnalyticsTracker(kind);
    }
}
