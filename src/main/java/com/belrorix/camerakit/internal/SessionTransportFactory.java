/*
 * Provider that creates a new SessionTransport on each get, pairing the current session id from
 * one provider with the transport supplier from another.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class SessionTransportFactory implements Provider {
    public final Provider sessionIdProvider;
    public final Provider transportProvider;

    public SessionTransportFactory(
            Provider sessionIdProvider, Provider transportProvider) {
        this.sessionIdProvider = sessionIdProvider;
        this.transportProvider = transportProvider;
    }

    @Override
    public final Object get() {
        String sessionId = (String) this.sessionIdProvider.get();
        Function0 supplier = (Function0) this.transportProvider.get();
        // Both providers are queried first; a null from either fails here, before any
        // SessionTransport is built.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(supplier, "networkTransportProvider");
        return new SessionTransport(sessionId, supplier);
    }
}
