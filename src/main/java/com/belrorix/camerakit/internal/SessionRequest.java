package com.belrorix.camerakit.internal;

public final class SessionRequest extends BlockingStub {
    /**
     * The int argument is accepted but never used.
     */
    public SessionRequest(RpcChannel channel, RpcCallOptions callOptions, int i) {
        super(channel, callOptions);
    }
}
