package com.belrorix.camerakit.internal;

public final class ServiceProvider3 extends LambdaBase implements ValueSupplier {
    public final Provider2 provider;

    public ServiceProvider3(Provider2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override // com.belrorix.camerakit.internal.ValueSupplier
    public final ProvidedService get() {
        return (ProvidedService) ((ServiceGraph) provider.get()).serviceProvider.get();
    }
}
