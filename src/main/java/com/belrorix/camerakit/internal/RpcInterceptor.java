/*
 * gRPC-style interceptor that creates each call on the next channel and wraps it in a
 * CredentialedCall, which also gets the app credentials, the name, the call settings and the call
 * tracker.
 */
package com.belrorix.camerakit.internal;

import io.grpc.MethodDescriptor;
import io.grpc.Channel;
import io.grpc.CallOptions;
import kotlin.jvm.internal.Intrinsics;

public final class RpcInterceptor implements RpcFactory {

    public final AppCredentials credentials;
    public final String name;
    public final CallSettings settings;
    public final CallTracker tracker;

    public RpcInterceptor(AppCredentials credentials, String name, CallSettings settings, CallTracker tracker) {
        this.credentials = credentials;
        this.name = name;
        this.settings = settings;
        this.tracker = tracker;
    }

    @Override
    public final RpcCall interceptCall(MethodDescriptor method, CallOptions callOptions, Channel next) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(callOptions, "callOptions");
        Intrinsics.checkNotNullParameter(next, "next");
        // The underlying call is created first with the unchanged method and options; the wrapper
        // receives both the descriptor and that call.
        RpcCall call = next.newCall(method, callOptions);
        return new CredentialedCall(method, credentials, name, settings, tracker, call);
    }
}
