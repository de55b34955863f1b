package app.response;

import app.util2.PlainPrefs;

public final class ContestEntryValueGetter {

    public static String model(PlainPrefs plainPrefs, String key, String value, ua.r_2 map, String lookupKey) {
        // The value is stored first, then the lookup runs on a separate map.
        plainPrefs.putString(key, value);
        ua.r_2.e_2 node = map.c(lookupKey);
        // A missing node or a null value comes back as the text "null".
        return String.valueOf(node != null ? node.n : null);
    }
}
