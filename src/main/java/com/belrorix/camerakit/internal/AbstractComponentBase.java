package com.belrorix.camerakit.internal;

/**
 * Empty intermediate type; it only fixes Base2 as the superclass for subclasses.
 */
public abstract class AbstractComponentBase extends Base2 {

}
