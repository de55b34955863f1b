/*
 * The app's own helper that its build moved into package com.google.android.exoplayer2.ui under the
 * name o_2 (no readable copy is left), written from its callers: a(context, id, value) tells
 * whether value is the string resource id, as the poll lists compare a poll's status with
 * R.string.CREATED and the like (the same test reads status == getString(R.string.CREATED)
 * elsewhere in the app).
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;

import java.util.Objects;

public final class o_2 {

    private o_2() {
    }

    /** Whether value equals the string resource id. */
    public static boolean a(Context context, int id, String value) {
        return Objects.equals(value, context.getResources().getString(id));
    }
}
