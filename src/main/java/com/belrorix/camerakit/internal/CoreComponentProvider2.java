/*
 * Provider that reads CoreDependencies from the wrapped provider on every get and builds a new
 * CameraKitComponent scoped under the path "Core" with the dependencies' source.
 */
package com.belrorix.camerakit.internal;

public final class CoreComponentProvider2 implements Provider2 {

    public final ProviderUnwrapper provider;

    public CoreComponentProvider2(ProviderUnwrapper provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        CoreDependencies dependencies = (CoreDependencies) provider.get();
        DottedPath scopeName = new DottedPath("Core");
        return new CameraKitComponent(scopeName, dependencies.source);
    }
}
