package com.belrorix.camerakit.internal;

/**
 * Forwards to a delegate assigned after construction.
 */
public final class DelegatingProvider implements Provider2 {
    public Provider2 delegate;

    @Override
    public final Object get() {
        Provider2 provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        // Calling get before a delegate is set throws.
        throw new IllegalStateException();
    }
}
