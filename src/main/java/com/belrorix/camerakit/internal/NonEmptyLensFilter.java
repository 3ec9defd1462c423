package com.belrorix.camerakit.internal;

import java.util.List;

public final class NonEmptyLensFilter implements ObjectPredicate {

    public static final NonEmptyLensFilter INSTANCE = new NonEmptyLensFilter();

    @Override
    public final boolean isNonEmpty(final Object o) {
        return !((List) o).isEmpty();
    }
}
