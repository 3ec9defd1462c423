/*
 * Single constant, CONTENT, with ordinal 0 and no fields.
 */
package com.belrorix.camerakit.internal;

/**
 * The kinds of content that the kit keeps on disk; each names its folder (CameraKitFileProvider).
 */
public enum ContentKind {
    CONTENT
}
