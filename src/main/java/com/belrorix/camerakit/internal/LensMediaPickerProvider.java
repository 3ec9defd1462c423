/*
 * Provider that builds a new component named "LensMediaPicker" on every get, using the scheduler
 * from lazily resolved dependencies.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class LensMediaPickerProvider implements Provider {
    public final LazyProvider uwProvider;

    public LensMediaPickerProvider(LazyProvider lazyProvider) {
        this.uwProvider = lazyProvider;
    }

    @Override
    public final Object get() {
        // The lazy provider is resolved on each get, not at construction.
        PickerDependencies dependencies = (PickerDependencies) this.uwProvider.get();
        DottedPath path = new DottedPath("LensMediaPicker");
        return new CameraKitComponent(path, dependencies.scheduler);
    }
}
