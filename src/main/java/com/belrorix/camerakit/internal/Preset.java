/*
 * Value type wrapping a single preset index, compared and hashed by that index alone.
 */
package com.belrorix.camerakit.internal;

public final class Preset extends ValueBase {
    public final int index;

    public Preset(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preset)) {
            return false;
        }
        return this.index == ((Preset) obj).index;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so Preset(3) hashes to 3.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Preset(index=");
        return fj5.a(sb, this.index, ')');
    }
}
