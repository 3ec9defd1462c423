/*
 * Read-only wrapper over a String-to-String map, starting from an empty HashMap when no map is
 * given.
 */
package com.valsafen.android.internal.util;

import java.util.HashMap;
import java.util.Map;

public class ReadOnlyMapString extends ReadOnlyMap<Map<String, String>> {

    public ReadOnlyMapString() {
        this(new HashMap<String, String>());
    }

    public ReadOnlyMapString(Map<String, String> stringMap) {
        super(stringMap);
    }
}
