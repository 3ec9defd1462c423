package com.belrorix.camerakit.internal;

/**
 * Base of the states of a lens's hint (DisplayedHint: a hint on screen).
 */
public abstract class HintBase {
}
