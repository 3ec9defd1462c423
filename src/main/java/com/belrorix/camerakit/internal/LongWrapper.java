/*
 * Mutable, serializable holder for one long whose string form is just the number.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class LongWrapper implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

}
