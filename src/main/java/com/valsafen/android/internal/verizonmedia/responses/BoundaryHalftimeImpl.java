/*
 * Implements BoundaryHalftime as a holder of one BoundaryInfoImpl, which getHalftime returns as
 * its interface type. Equality and hash code rest wholly on that object through Objects, so two
 * holders of equal infos are equal and a null info is tolerated.
 */
package com.valsafen.android.internal.verizonmedia.responses;

import com.valsafen.android.api.verizonmedia.reponses.assetinfo.BoundaryHalftime;
import com.valsafen.android.api.verizonmedia.reponses.assetinfo.BoundaryInfo;

import java.util.Objects;

/**
 * Value object that wraps the halftime BoundaryInfoImpl, as BoundaryC3Impl does for C3.
 */
public class BoundaryHalftimeImpl implements BoundaryHalftime {

    private BoundaryInfoImpl boundaryInfo;

    public BoundaryHalftimeImpl(BoundaryInfoImpl boundaryInfo) {
        this.boundaryInfo = boundaryInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // plain one.
        if (o == null || getClass() != o.getClass()) return false;
        BoundaryHalftimeImpl that = (BoundaryHalftimeImpl) o;
        return Objects.equals(boundaryInfo, that.boundaryInfo);
    }

    @Override
    public BoundaryInfo getHalftime() {
        return boundaryInfo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(boundaryInfo);
    }
}
