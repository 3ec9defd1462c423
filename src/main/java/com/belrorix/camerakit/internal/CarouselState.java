package com.belrorix.camerakit.internal;

/**
 * The carousel's list state (empty, or with a selected lens).
 */
public interface CarouselState extends CarouselUseCase {
}
