package app.dao;

import app.roomutil.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public final class MapSetUtils {
    // Stores the entry in the map and returns a new set with the given initial capacity.
    public static HashSet putAndCreateSet(HashMap map, String relationTypeNoneCase, TableInfo.Column setBuilder, int capacity) {
        map.put(relationTypeNoneCase, setBuilder);
        return new HashSet(capacity);
    }
}
