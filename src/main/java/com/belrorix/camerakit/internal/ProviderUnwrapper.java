/*
 * Injection provider that returns the held value as an ExecutionContext and fails if the value is
 * null.
 */
package com.belrorix.camerakit.internal;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderUnwrapper implements Provider {

    public final ValueHolder provider;

    @Override
    public final Object get() {
        // Dagger's checkNotNullFromProvides throws NullPointerException for null, and a value of
        // another type makes the cast throw ClassCastException.
        ExecutionContext value = (ExecutionContext) Preconditions.checkNotNullFromProvides(provider.value);
        return value;
    }

    public ProviderUnwrapper(ValueHolder provider) {
        this.provider = provider;
    }
}
