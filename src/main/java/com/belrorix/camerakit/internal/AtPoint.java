/*
 * Immutable integer x/y pair whose equality, hash and text form all depend on both coordinates.
 */
package com.belrorix.camerakit.internal;

public final class AtPoint extends l10 {

    public final int x;
    public final int y;

    public AtPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AtPoint)) {
            return false;
        }
        AtPoint atPoint = (AtPoint) obj;
        if (this.x != atPoint.x) {
            return false;
        }
        if (this.y != atPoint.y) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * x + y, since Integer.hashCode returns the value itself; (2, 3) gives 65
        // and (3, 2) gives 95, so swapped coordinates usually differ.
        return Integer.hashCode(this.y) + (Integer.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "AtPoint(x=" + this.x + ", y=" + this.y + ')';
    }
}
