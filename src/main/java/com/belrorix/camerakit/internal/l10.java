package com.belrorix.camerakit.internal;

/**
 * Base of the positions that the kit's touch handling names (AtPoint).
 */
public abstract class l10 {
}
