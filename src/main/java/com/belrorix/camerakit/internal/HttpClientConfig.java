/*
 * Mutable set of OkHttp client settings whose constructor fills in defaults: a new Dispatcher and
 * ConnectionPool, empty interceptor lists, no authentication or cookies, redirects and connection
 * retries on, system DNS and socket factory, and 10000 for each of the three timeouts.
 */
package com.belrorix.camerakit.internal;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import javax.net.ssl.HostnameVerifier;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.internal.Util;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.OkHostnameVerifier;

public final class HttpClientConfig {
	public Dispatcher dispatcher;
	public ConnectionPool connectionPool;
	/**
	 * Both interceptor lists are final, so callers add to them rather than replace them.
	 */
	public final ArrayList interceptors;
	public final ArrayList networkInterceptors;
	public EventListener.Factory eventListenerFactory;
	public boolean retryOnConnectionFailure;
	public Authenticator authenticator;
	public boolean followRedirects;
	public boolean followSslRedirects;
	public CookieJar cookieJar;
	/**
	 * cache, sslSocketFactory, trustManager, certificateChainCleaner and proxySelector get no
	 * value in the constructor and stay null until assigned.
	 */
	public Cache cache;
	public Authenticator proxyAuthenticator;
	public SocketFactory socketFactory;
	public SSLSocketFactory sslSocketFactory;
	public X509TrustManager trustManager;
	public CertificateChainCleaner certificateChainCleaner;
	public HostnameVerifier hostnameVerifier;
	public CertificatePinner certificatePinner;
	public int connectTimeout;
	public int readTimeout;
	public int writeTimeout;
	public long minWebSocketMessageToCompress;
	public Dns dns;
	public ProxySelector proxySelector;
	public List connectionSpecs;
	public List protocols;

	public HttpClientConfig() {
		this.dispatcher = new Dispatcher();
		this.connectionPool = new ConnectionPool();
		this.interceptors = new ArrayList();
		this.networkInterceptors = new ArrayList();
		// asFactory wraps the no-op EventListener.NONE in a factory that hands that same listener
		// to each call.
		this.eventListenerFactory = Util.asFactory(EventListener.NONE);
		this.retryOnConnectionFailure = true;
		this.authenticator = Authenticator.NONE;
		this.followRedirects = true;
		this.followSslRedirects = true;
		this.cookieJar = CookieJar.NO_COOKIES;
		this.dns = Dns.SYSTEM;
		this.proxyAuthenticator = Authenticator.NONE; // same as authenticator
		SocketFactory factory = SocketFactory.getDefault();
		// Throws at once if the platform returns no default socket factory.
		Intrinsics.checkNotNullExpressionValue(factory, "getDefault()");
		this.socketFactory = factory;
		// These lists are immutable, so callers assign new lists instead of editing them; modern
		// TLS comes before cleartext, and HTTP/2 before HTTP/1.1.
		this.connectionSpecs = Util.immutableListOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);
		this.protocols = Util.immutableListOf(Protocol.HTTP_2, Protocol.HTTP_1_1);
		this.hostnameVerifier = OkHostnameVerifier.INSTANCE;
		this.certificatePinner = CertificatePinner.DEFAULT;
		this.connectTimeout = 10000;
		this.readTimeout = 10000;
		this.writeTimeout = 10000;
		// 1024 is the starting threshold stored for the WebSocket compression setting.
		this.minWebSocketMessageToCompress = 1024L;
	}
}
