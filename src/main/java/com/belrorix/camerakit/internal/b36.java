package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * Predicate that accepts only non-empty lists.
 */
public final class b36 implements k51 {
    public static final b36 a = new b36();

    @Override
    public final boolean f(Object value) {
        List<?> list = (List<?>) value;
        oe0.j(list, "it");
        return !list.isEmpty();
    }
}
