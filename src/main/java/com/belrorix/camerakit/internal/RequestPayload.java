package com.belrorix.camerakit.internal;

/**
 * What a request carries, as {@link RequestDescriptor} holds it: compared and hashed by value.
 */
public interface RequestPayload {
}
