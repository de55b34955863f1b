/*
 * Reads a stored string whose key is prefix followed by index, so "item" and 2 give "item2",
 * falling back to defaultValue.
 */
package app.response;

import app.util2.SecurePrefs;
import kotlin.jvm.internal.Intrinsics;

public final class LocalizedStringGetter {

    public static String model(int index, String prefix, SecurePrefs securePrefs, String defaultValue) {
        return securePrefs.getString(Intrinsics.stringPlus(prefix, index), defaultValue);
    }
}
