package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * Equality check that treats two nulls as equal.
 */
public final class b11 implements de {
    @Override
    public final boolean c(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
