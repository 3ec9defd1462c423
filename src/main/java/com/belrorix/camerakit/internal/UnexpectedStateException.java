/*
 * Message-less unchecked exception, thrown by CachedLensRequestHandler for request targets of an
 * unknown type.
 */
package com.belrorix.camerakit.internal;

public final class UnexpectedStateException extends RuntimeException {
}
