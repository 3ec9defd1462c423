package com.belrorix.camerakit.internal;

/**
 * Abstract subtype of gp1 with no members of its own.
 */
public abstract class b3 extends gp1 {
}
