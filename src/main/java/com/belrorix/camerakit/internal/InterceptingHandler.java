package com.belrorix.camerakit.internal;

/**
 * Routes each new call through the interceptor, which receives the next channel so it can delegate
 * to it.
 */
public final class InterceptingHandler extends CallChannel {
	public final CallChannel next;
	public final SessionFactory interceptor;

	public InterceptingHandler(CallChannel next, SessionFactory interceptor) {
		this.next = next;
		// The interceptor must not be null; next is not checked.
		this.interceptor = (SessionFactory) Checks.checkNotNull(interceptor, "interceptor");
	}

	@Override
	public ClientCall newCall(MethodDescriptor request, CallOptions context) {
		return interceptor.createSession(request, context, next);
	}

	@Override
	public String authority() {
		return next.authority();
	}
}
