/*
 * Forwards get() to a delegate Provider that is assigned after construction, and throws
 * IllegalStateException if get() runs before delegate is set.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class DelegatingProvider implements Provider {
    public Provider delegate;

    @Override
    public final Object get() {
        Provider provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }
}
