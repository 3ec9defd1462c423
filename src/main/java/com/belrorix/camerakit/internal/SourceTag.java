/*
 * Carries a fixed label string naming a value's origin.
 */
package com.belrorix.camerakit.internal;

/**
 * Names where a value comes from (CarouselLabelMapper: "Carousel").
 */
public final class SourceTag {
    public final String name;

    public SourceTag(String name) {
        this.name = name;
    }
}
