/*
 * The app's own helper that its build moved into package com.facebook.appevents under the name a_2
 * (no readable copy is left), written from its callers: a(key, value) starts the properties of an
 * analytics event, a JSONObject holding one value.
 */
package com.facebook.appevents;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {

    private a_2() {
    }

    /** A JSONObject with value under key. */
    public static JSONObject a(String key, Object value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return properties;
    }
}
