package com.belrorix.camerakit.internal;

/**
 * Says which lens to pick ({@link FirstLensTag}: the first lens of a tag).
 */
public abstract class LensSelector {
}
