package com.belrorix.camerakit.internal;

public final class LifecycleResumeMapper implements Mapper {
    public static final LifecycleResumeMapper INSTANCE;

    static {
        INSTANCE = new LifecycleResumeMapper();
    }

    @Override
    public final Object apply(final Object o) {
        final AbstractCodec lifecycle = (AbstractCodec)o;
        NullChecks.checkParameterIsNotNull(lifecycle, "lifecycle");
        if (lifecycle instanceof ResumedLifecycle) {
            return uh4.k0(Boolean.TRUE);
        }
        if (lifecycle instanceof PausedLifecycle) {
            return uh4.k0(Boolean.FALSE);
        }
        return EmptyObservable.INSTANCE;
    }
}
