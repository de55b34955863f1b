/*
 * Builds one string from two texts and two DataType values, in order, by string conversion.
 */
package app.dao;

import app.dbutil.DataType;

public final class ConcatUtils {
    public static String concat(final String s, final DataType value, final String s2, final DataType value2) {
        return s + value + s2 + value2;
    }
}
