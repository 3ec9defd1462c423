/*
 * Read-only wrapper over a String-to-Object map; the no-argument form starts from an empty
 * HashMap.
 */
package com.valsafen.android.internal.util;

import java.util.HashMap;
import java.util.Map;

public class ReadOnlyHashMap extends ReadOnlyMap<Map<String, Object>> {

    public ReadOnlyHashMap() {
        this(new HashMap<String, Object>());
    }

    public ReadOnlyHashMap(Map<String, Object> data) {
        super(data);
    }
}
