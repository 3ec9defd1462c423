package com.belrorix.camerakit.internal;

/**
 * The id of a lens; ids are equal by their string.
 */
public final class hd0 {
    public final String a;

    public hd0(String id) {
        this.a = id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof hd0 && this.a.equals(((hd0) other).a));
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
