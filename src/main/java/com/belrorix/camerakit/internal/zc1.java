/*
 * Keeps the given hg4 in one final field, set once in the constructor.
 */
package com.belrorix.camerakit.internal;

/**
 * What the lens media picker's graph makes from the media repository (t05 provides it): it keeps the repository.
 */
public final class zc1 {
    public final hg4 mediaRepository;

    public zc1(hg4 mediaRepository) {
        this.mediaRepository = mediaRepository;
    }
}
