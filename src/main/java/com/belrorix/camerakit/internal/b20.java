/*
 * Value of three ints that can be restored from a Bundle, with equality and hashing over all
 * three.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

public final class b20 implements le6 {
    public final int a;
    public final int b;
    public final int c;

    static {
        // Bundle factory reference; the value is not stored.
        k46 creator = b20::a;
    }

    public b20(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static b20 a(Bundle bundle) {
        // Keys are the base-36 strings of 0, 1 and 2, which are "0", "1" and "2". A missing key
        // reads as 0.
        int first = bundle.getInt(Integer.toString(0, 36), 0);
        int second = bundle.getInt(Integer.toString(1, 36), 0);
        int third = bundle.getInt(Integer.toString(2, 36), 0);
        return new b20(first, second, third);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof b20)) {
            return false;
        }
        b20 other = (b20) obj;
        return this.a == other.a &&
                this.b == other.b &&
                this.c == other.c;
    }

    @Override
    public final int hashCode() {
        // For a=1, b=2, c=3 the hash is ((1 + 527) * 31 + 2) * 31 + 3 = 507473.
        return (((this.a + 527) * 31) + this.b) * 31 + this.c;
    }
}
