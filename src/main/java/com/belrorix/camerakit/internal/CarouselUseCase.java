package com.belrorix.camerakit.internal;

/**
 * What the lenses carousel is used for at a time; CarouselState is the carousel's own list state.
 */
public interface CarouselUseCase {
}
