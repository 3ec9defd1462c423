package com.belrorix.camerakit.internal;

/**
 * Maps an EmptyHolder3 to the unit result and rejects other types by cast.
 */
public final class UnitMapper implements Mapper {
    public static final UnitMapper INSTANCE = new UnitMapper();

    @Override
    public final Object apply(Object res) {
        Preconditions2.require((EmptyHolder3) res, "it");
        return UnitResult.INSTANCE;
    }
}
