package com.belrorix.camerakit.internal;

/**
 * Marker base type that adds nothing to Base2.
 */
public abstract class AbstractRecord2 extends Base2 {}
