package com.belrorix.camerakit.internal;

public final class CacheableTypePredicate implements ItemPredicate {

    public static final CacheableTypePredicate INSTANCE = new CacheableTypePredicate();

    @Override
    public final boolean test(Object obj) {
        TypedEntry entry = (TypedEntry) obj;
        boolean bool;
        Preconditions2.checkNotNullParameter(entry, "");
        if (!(entry instanceof CacheableEntry)) {
            bool = entry instanceof CacheableResource;
        } else {
            bool = true;
        }
        return bool;
    }
}
