/*
 * Value type whose equality and hash come only from the id string held in a.
 */
package com.belrorix.camerakit.internal;

/**
 * The id of a lens; ids are equal by their string.
 */
public final class LensId {
    public final String a;

    /**
     * A null id makes equals and hashCode throw.
     */
    public LensId(String id) {
        this.a = id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LensId && this.a.equals(((LensId) other).a));
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
