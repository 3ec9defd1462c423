package com.belrorix.camerakit.internal;

/**
 * The address of a piece of media that a {@link UriSource} reads.
 */
public final class MediaUri {
}
