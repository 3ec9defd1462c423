package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Factory that returns a new empty ConcurrentHashMap on every call.
 */
public final class b1 implements tq0 {
    @Override
    public final Object a() {
        return new ConcurrentHashMap();
    }
}
