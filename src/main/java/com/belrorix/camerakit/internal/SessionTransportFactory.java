package com.belrorix.camerakit.internal;

/**
 * Builds a session transport from the session id and the network transport supplier.
 */
public final class SessionTransportFactory implements Provider2 {
    public final Provider2 sessionIdProvider;
    public final Provider2 transportProvider;

    public SessionTransportFactory(
            Provider2 sessionIdProvider, Provider2 transportProvider) {
        this.sessionIdProvider = sessionIdProvider;
        this.transportProvider = transportProvider;
    }

    @Override
    public final Object get() {
        String sessionId = (String) this.sessionIdProvider.get();
        Supplier supplier = (Supplier) this.transportProvider.get();
        // Both values are checked only after both providers have run.
        Checks.checkNotNullParameter(sessionId, "sessionId");
        Checks.checkNotNullParameter(supplier, "networkTransportProvider");
        return new SessionTransport(sessionId, supplier);
    }
}
