/*
 * Gson object constructor that returns a new empty TreeMap on each call, so deserialized maps keep
 * their keys in sorted order.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.internal.ObjectConstructor;
import java.util.TreeMap;

public final class SortedMapFactory implements ObjectConstructor {

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        return new TreeMap();
    }
}
