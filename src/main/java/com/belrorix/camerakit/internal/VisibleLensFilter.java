package com.belrorix.camerakit.internal;

/**
 * Passes only lenses that are not hidden.
 */
public final class VisibleLensFilter implements ItemFilter {
    public static final VisibleLensFilter INSTANCE = new VisibleLensFilter();

    @Override
    public final boolean test(Object item) {
        LensItemState info = (LensItemState) item;
        Preconditions2.checkArgNotNull(info, "it");
        return !info.hidden;
    }

}
