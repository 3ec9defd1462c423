package com.belrorix.camerakit.internal;

/**
 * Base of the kit's abstract actions (AbstractAction); it has no members of its own.
 */
public abstract class Base {
}
