package com.belrorix.camerakit.internal;

/**
 * Abstract with no members of its own; everything comes from gp1.
 */
public abstract class g53 extends gp1 {
}
