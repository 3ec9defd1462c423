/*
 * Immutable pair of non-negative longs; the constructor throws IllegalArgumentException if either
 * is negative, but start may exceed end. Equality requires the exact class and both values.
 */
package com.belrorix.camerakit.internal;

public final class TimestampRange {
    public static final TimestampRange ZERO = new TimestampRange(0, 0);
    public final long start;
    public final long end;

    static {
        new TimestampRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new TimestampRange(Long.MAX_VALUE, 0);
        new TimestampRange(0, Long.MAX_VALUE);
    }

    public TimestampRange(long start, long end) {
        if (start < 0) {
            throw new IllegalArgumentException();
        } else if (end >= 0) {
            this.start = start;
            this.end = end;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TimestampRange.class == obj.getClass()) {
            TimestampRange timestampRange = (TimestampRange) obj;
            if (this.start != timestampRange.start || this.end != timestampRange.end) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Casting to int keeps only the low 32 bits, so a start of 2^32 + 1 and an end of 0 hash
        // to 31, the same as (1, 0).
        return ((int) this.start) * 31 + ((int) this.end);
    }
}
