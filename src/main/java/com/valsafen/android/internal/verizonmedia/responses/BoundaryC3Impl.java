/*
 * Wraps one BoundaryInfoImpl so it can be handed out through the BoundaryC3 interface, with
 * equality and hashing delegated to the wrapped value. Two wrappers are equal only when both are
 * exactly this class and their boundary infos compare equal, which includes both being null.
 */
package com.valsafen.android.internal.verizonmedia.responses;

import com.valsafen.android.api.verizonmedia.reponses.assetinfo.BoundaryC3;
import com.valsafen.android.api.verizonmedia.reponses.assetinfo.BoundaryInfo;

import java.util.Objects;

public class BoundaryC3Impl implements BoundaryC3 {

    private BoundaryInfoImpl boundaryInfo;

    public BoundaryC3Impl(BoundaryInfoImpl boundaryInfo) {
        this.boundaryInfo = boundaryInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BoundaryC3Impl that = (BoundaryC3Impl) o;
        return Objects.equals(boundaryInfo, that.boundaryInfo);
    }

    @Override
    public BoundaryInfo getC3() {
        return boundaryInfo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(boundaryInfo);
    }
}
