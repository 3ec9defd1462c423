/*
 * Binds a session id to a Kotlin Function0 that supplies the network transport; this class only
 * stores it, so no transport is made until someone invokes it.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

/**
 * The transport of one session: its id and the supplier of the network transport.
 */
public final class SessionTransport {
    public final String sessionId;
    public final Function0 networkTransportProvider;

    public SessionTransport(String sessionId, Function0 networkTransportProvider) {
        this.sessionId = sessionId;
        this.networkTransportProvider = networkTransportProvider;
    }
}
