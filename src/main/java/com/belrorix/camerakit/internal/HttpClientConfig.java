package com.belrorix.camerakit.internal;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Mutable HTTP client settings prefilled with defaults; fields are meant to be overwritten before
 * the client is built.
 */
public final class HttpClientConfig {
	public Dispatcher dispatcher;
	public ConnectionPool connectionPool;
	/**
	 * The interceptor lists are final, so callers add to them rather than replacing them.
	 */
	public final ArrayList interceptors;
	public final ArrayList networkInterceptors;
	public EventListenerFactory eventListenerFactory;
	public boolean retryOnConnectionFailure;
	public Authenticator authenticator;
	public boolean followRedirects;
	public boolean followSslRedirects;
	public CookieJar cookieJar;
	public Cache cache;
	public Authenticator proxyAuthenticator;
	public SocketFactory socketFactory;
	public SSLSocketFactory sslSocketFactory;
	/**
	 * sslSocketFactory, trustManager, certificateChainCleaner, dns and proxySelector are left null
	 * here.
	 */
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
		this.eventListenerFactory = EventListeners.noneFactory();
		this.retryOnConnectionFailure = true;
		this.authenticator = Authenticator.NONE;
		this.followRedirects = true;
		this.followSslRedirects = true;
		this.cookieJar = CookieJar.NO_COOKIES;
		this.cache = Cache.DEFAULT;
		// Uses the same no-op authenticator as authenticator.
		this.proxyAuthenticator = Authenticator.NONE; // same as authenticator
		SocketFactory factory = SocketFactory.getDefault();
		// Fails fast if the platform returns no default socket factory.
		Preconditions.checkNotNullExpression(factory, "getDefault()");
		this.socketFactory = factory;
		this.connectionSpecs = HttpClient.DEFAULT_CONNECTION_SPECS;
		this.protocols = HttpClient.DEFAULT_PROTOCOLS;
		this.hostnameVerifier = HostnameVerifier.INSTANCE;
		this.certificatePinner = CertificatePinner.DEFAULT;
		// Timeouts are in milliseconds: 10000 is 10 seconds each for connect, read and write.
		this.connectTimeout = 10000;
		this.readTimeout = 10000;
		this.writeTimeout = 10000;
		// Threshold for compressing WebSocket messages, 1024 bytes.
		this.minWebSocketMessageToCompress = 1024L;
	}
}
