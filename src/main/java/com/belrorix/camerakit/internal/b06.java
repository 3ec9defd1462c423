/*
 * Fits OkHttp's TLS setup to sockets that Conscrypt recognizes. isSupported follows
 * ConscryptPlatform. configureTlsExtensions turns on session tickets and sets the ALPN protocol
 * names, and getSelectedProtocol reads the negotiated protocol back. Sockets Conscrypt does not
 * recognize are left unconfigured and yield null. The trust-manager and socket-factory checks use
 * SocketAdapter's default implementations.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import org.conscrypt.Conscrypt;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class b06 implements SocketAdapter {
    /**
     * Factory taken from ConscryptSocketAdapter and exposed statically; nothing in this class
     * reads it.
     */
    public static final DeferredSocketAdapter.Factory a = ConscryptSocketAdapter.Companion.getFactory();

    @Override
    public final boolean isSupported() {
        return ConscryptPlatform.Companion.isSupported();
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            // Platform turns the protocol list into ALPN names, which are passed as the String
            // array that Conscrypt takes.
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) Platform.Companion.alpnProtocolNames(protocols).toArray(new String[0]));
        }
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        if (matchesSocket(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return SocketAdapter.DefaultImpls.trustManager(this, sslSocketFactory);
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return SocketAdapter.DefaultImpls.matchesSocketFactory(this, sslSocketFactory);
    }
}
