/*
 * The app's own helper that its build moved into package com.facebook under the name a_2 (no
 * readable copy is left), written from its callers: a(key, value) is a Bundle holding one string,
 * as the profile sheets read their attendee id from their arguments.
 */
package com.facebook;

import android.os.Bundle;

public final class a_2 {

    private a_2() {
    }

    /** A Bundle with value under key. */
    public static Bundle a(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
