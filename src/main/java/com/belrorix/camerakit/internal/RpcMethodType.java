/*
 * Covers the four request and response streaming shapes, plus UNKNOWN.
 */
package com.belrorix.camerakit.internal;

/**
 * How a remote method streams its requests and responses.
 */
public enum RpcMethodType {
    UNARY,
    CLIENT_STREAMING,
    SERVER_STREAMING,
    BIDI_STREAMING,
    UNKNOWN
}
