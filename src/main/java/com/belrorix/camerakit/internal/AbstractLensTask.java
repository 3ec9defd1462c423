package com.belrorix.camerakit.internal;

/**
 * Empty abstract message base with no members of its own.
 */
public abstract class AbstractLensTask extends GeneratedMessageBase {
}
