/*
 * Provider that takes the Gles20Wrapper from the graph's gles20Provider and returns it after
 * Preconditions2.checkProvided.
 */
package com.belrorix.camerakit.internal;

public final class CoreComponentProvider implements Provider2 {
    public final ComponentGraph lensCoreHolder;

    public CoreComponentProvider(ComponentGraph lensCoreHolder) {
        this.lensCoreHolder = lensCoreHolder;
    }

    @Override
    public final Object get() {
        // lensCoreHolder must be a ComponentGraphImpl, or this cast throws.
        ComponentGraphImpl graph = (ComponentGraphImpl) this.lensCoreHolder;
        return Preconditions2.checkProvided((Gles20Wrapper) graph.gles20Provider.get());
    }
}
