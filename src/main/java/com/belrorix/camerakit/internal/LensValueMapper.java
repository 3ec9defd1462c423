package com.belrorix.camerakit.internal;

public final class LensValueMapper implements FinishListener {
    public final LazyValue lensValue;

    public LensValueMapper(LazyValue lazyValue) {
        this.lensValue = lazyValue;
    }

    @Override
    public final Object apply(Object obj) {
        Lens lens = (Lens) obj;
        Preconditions2.checkNotNullParameter(lens, "lens");
        return (Observable) ((FinishListener) this.lensValue.getValue()).apply(lens);
    }
}
