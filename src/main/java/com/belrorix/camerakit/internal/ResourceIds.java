/*
 * One shared instance; the private constructor blocks creating others.
 */
package com.belrorix.camerakit.internal;

/**
 * The resource ids that a session's components share.
 */
public final class ResourceIds {
    public static final ResourceIds INSTANCE = new ResourceIds();

    private ResourceIds() {
    }
}
