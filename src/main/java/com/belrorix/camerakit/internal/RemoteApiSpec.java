package com.belrorix.camerakit.internal;

/**
 * One remote API spec, the element type of a {@link RemoteApiSpecsMessage}'s list.
 */
public final class RemoteApiSpec {
}
