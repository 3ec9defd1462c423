package com.belrorix.camerakit.internal;

/**
 * {@link Mapper} that pairs the provided {@link #enabled} flag with each mapped
 * {@link LensEvent}.
 */
public final class FlagAwareMapper implements Mapper {
    public final boolean enabled;

    public FlagAwareMapper(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Produces a (flag, event) pair. The flag is the same for every event this mapper handles.
     */
    @Override
    public final Object apply(Object o) {
        LensEvent lensSem = (LensEvent) o;
        NullChecks.checkParameterNotNull(lensSem, "it");
        Boolean flag = enabled;
        return new Pair(flag, lensSem);
    }
}
