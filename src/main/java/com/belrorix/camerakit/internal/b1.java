/*
 * Gson object constructor that returns a new, empty ConcurrentHashMap on every construct call.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.internal.ObjectConstructor;
import java.util.concurrent.ConcurrentHashMap;

public final class b1 implements ObjectConstructor {
    @Override
    public final Object construct() {
        return new ConcurrentHashMap();
    }
}
