package com.belrorix.camerakit.internal;

import java.util.Map;

public final class NonEmptyMapPredicate implements ItemFilter {
    public static final NonEmptyMapPredicate INSTANCE = new NonEmptyMapPredicate();

    @Override // com.belrorix.camerakit.internal.ItemFilter
    public final boolean test(Object obj) {
        Map map = (Map) obj;
        Preconditions2.checkNotNull(map, "");
        return !map.isEmpty();
    }
}
