package com.belrorix.camerakit.internal;

public final class LensCoreExtractor implements Mapper {
    public static final LensCoreExtractor INSTANCE = new LensCoreExtractor();

    @Override
    public final Object apply(Object obj) {
        LensSessionState state = (LensSessionState) obj;
        Preconditions2.checkNotNullParameter(state, "it");
        LensHolder holder = state.holder;
        Observable result;
        if (holder != null) {
            result = holder.lensCore;
            if (result != null) {
                return result;
            }
        }
        // Falls back to an empty source when no lens core is attached
        result = EmptyLensCoreSource.INSTANCE;
        return result;
    }
}
