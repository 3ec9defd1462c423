/*
 * Holds a pair of doubles, duration and offset, that is fixed at construction since no setters
 * exist, and compares them by value so the C3 and C7 wrappers can compare boundaries through this
 * class.
 */
package com.valsafen.android.internal.verizonmedia.responses;

import com.valsafen.android.api.verizonmedia.reponses.assetinfo.BoundaryInfo;

import java.util.Objects;

public class BoundaryInfoImpl implements BoundaryInfo {

    private double duration;
    private double offset;

    public BoundaryInfoImpl(double duration, double offset) {
        this.duration = duration;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BoundaryInfoImpl that = (BoundaryInfoImpl) o;
        // Objects.equals boxes each double and uses Double.equals, so NaN equals NaN and 0.0
        // differs from -0.0, unlike ==; this matches how Objects.hash treats the same values.
        return Objects.equals(duration, that.duration) &&
                Objects.equals(offset, that.offset);
    }

    @Override
    public double getDuration() {
        return duration;
    }

    @Override
    public double getOffset() {
        return offset;
    }

    @Override
    public int hashCode() {
        return Objects.hash(duration, offset);
    }
}
