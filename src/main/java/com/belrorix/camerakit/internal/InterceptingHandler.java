/*
 * Channel that routes every newCall through one ClientInterceptor, handing it next so the
 * interceptor can continue the call there; authority() is answered by next directly.
 */
package com.belrorix.camerakit.internal;

import com.google.common.base.Preconditions;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;

public final class InterceptingHandler extends Channel {
	public final Channel next;
	public final ClientInterceptor interceptor;

	public InterceptingHandler(Channel next, ClientInterceptor interceptor) {
		this.next = next;
		// A null interceptor throws here at construction, while next is stored unchecked.
		this.interceptor = (ClientInterceptor) Preconditions.checkNotNull(interceptor, "interceptor");
	}

	@Override
	public ClientCall newCall(MethodDescriptor request, CallOptions context) {
		return interceptor.interceptCall(request, context, next);
	}

	@Override
	public String authority() {
		return next.authority();
	}
}
