package com.belrorix.camerakit.internal;

public final class ProviderUnwrapper implements Provider2 {

    public final ProvidedValueHolder provider;

    @Override
    public final Object get() {
        // Throws when the holder has no value provided yet.
        ExecutionContext value = (ExecutionContext) ProvisionChecks.requireProvided(provider.value);
        return value;
    }

    public ProviderUnwrapper(ProvidedValueHolder provider) {
        this.provider = provider;
    }
}
