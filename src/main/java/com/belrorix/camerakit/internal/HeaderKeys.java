/*
 * Holds gRPC metadata keys; the authorization key uses the ASCII marshaller, so its value is a
 * plain string.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Metadata;

/**
 * The request headers that the kit's gRPC calls carry.
 */
public final class HeaderKeys {
    public static final Metadata.Key AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    private HeaderKeys() {
    }
}
