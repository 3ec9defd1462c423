package com.belrorix.camerakit.internal;

/**
 * Where a piece of media comes from, such as a {@link UriSource}.
 */
public abstract class MediaSource2 {
}
