package com.belrorix.camerakit.internal;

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
    public final RpcCall interceptCall(RpcMethod method, RpcCallOptions callOptions, RpcChannel next) {
        Preconditions2.checkNotNullParameter(method, "method");
        Preconditions2.checkNotNullParameter(callOptions, "callOptions");
        Preconditions2.checkNotNullParameter(next, "next");
        // The next channel's call is wrapped so every call carries these credentials, name,
        // settings and tracker.
        RpcCall call = next.newCall(method, callOptions);
        return new CredentialedCall(method, credentials, name, settings, tracker, call);
    }
}
