/*
 * Six filter choices, narrowing images by faces or adding videos, up to ALL_MEDIAS.
 */
package com.belrorix.camerakit.internal;

/**
 * Which media the picker lists.
 */
public enum MediaFilter {
    IMAGES,
    IMAGES_WITH_FACES,
    IMAGES_WITH_MULTIPLE_FACES,
    IMAGES_WITH_FACES_AND_VIDEOS,
    VIDEOS,
    ALL_MEDIAS
}
