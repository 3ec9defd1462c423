/*
 * javax.inject Provider that, on every get, fetches an Environment from the wrapped provider,
 * passes it to LensesModule.createSubject, and returns the result; nothing is cached between
 * calls.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class UnwrappedProvider implements Provider {
    public final Provider provider;

    public UnwrappedProvider(Provider valueProvider) {
        this.provider = valueProvider;
    }

    @Override
    public final Object get() {
        return LensesModule.createSubject((Environment) this.provider.get());
    }
}
