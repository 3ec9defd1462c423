/*
 * Blocking gRPC stub built from a channel and call options; the integer argument is ignored.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Channel;
import io.grpc.CallOptions;
public final class SessionRequest extends BlockingStub {
    public SessionRequest(Channel channel, CallOptions callOptions, int i) {
        super(channel, callOptions);
    }
}
