/*
 * Kotlin lambda that, on each invoke, fetches the service graph from the provider and then returns
 * the service from that graph's own provider, so both lookups happen on every call.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider3 extends Lambda implements Function0 {
    public final Provider provider;

    public ServiceProvider3(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ProvidedService invoke() {
        return (ProvidedService) ((ServiceGraph) provider.get()).serviceProvider.get();
    }
}
