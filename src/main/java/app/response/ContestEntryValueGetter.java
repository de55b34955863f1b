/*
 * Writes value under key in the prefs, then returns the lookup key's node value as a string.
 */
package app.response;

import app.util2.PlainPrefs;
import com.google.gson.internal.LinkedTreeMap;

public final class ContestEntryValueGetter {

    public static String model(PlainPrefs plainPrefs, String key, String value, LinkedTreeMap map, String lookupKey) {
        plainPrefs.putString(key, value);
        LinkedTreeMap.Node node = map.findByObject(lookupKey);
        // With no matching node this returns the string "null".
        return String.valueOf(node != null ? node.value : null);
    }
}
