package com.belrorix.camerakit.internal;

/**
 * Turns the provided environment into a lenses subject.
 */
public final class UnwrappedProvider implements Provider2 {
    public final Provider2 provider;

    public UnwrappedProvider(Provider2 valueProvider) {
        this.provider = valueProvider;
    }

    @Override
    public final Object get() {
        return LensesModule.createSubject((Environment) this.provider.get());
    }
}
