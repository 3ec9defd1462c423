package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/**
 * Adapter that configures session tickets and ALPN only on Conscrypt sockets and leaves other
 * sockets untouched.
 */
public final class b06 implements mz3 {
    public static final rp5 a = new rp5();

    @Override
    public final boolean a() {
        return qf5.d;
    }

    @Override
    public final void d(SSLSocket sslSocket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // Non-Conscrypt sockets are skipped without error.
        if (c(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            d51 instance = d51.a;
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) be.a(protocols).toArray(new String[0]));
        }
    }

    @Override
    public final boolean c(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final String b(SSLSocket sslSocket) {
        // Returns null for non-Conscrypt sockets.
        if (c(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }
}
