/*
 * Wraps one BoundaryInfoImpl so it can be handed out through the BoundaryC7 interface, with
 * equality and hashing delegated to the wrapped value. Two wrappers are equal only when both are
 * exactly this class and their boundary infos compare equal, which includes both being null.
 */
package com.valsafen.android.internal.verizonmedia.responses;

import com.valsafen.android.api.verizonmedia.reponses.assetinfo.BoundaryC7;
import com.valsafen.android.api.verizonmedia.reponses.assetinfo.BoundaryInfo;

import java.util.Objects;

public class BoundaryC7Impl implements BoundaryC7 {

    private BoundaryInfoImpl boundaryInfo;

    public BoundaryC7Impl(BoundaryInfoImpl boundaryInfo) {
        this.boundaryInfo = boundaryInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BoundaryC7Impl that = (BoundaryC7Impl) o;
        return Objects.equals(boundaryInfo, that.boundaryInfo);
    }

    @Override
    public BoundaryInfo getC7() {
        return boundaryInfo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(boundaryInfo);
    }
}
