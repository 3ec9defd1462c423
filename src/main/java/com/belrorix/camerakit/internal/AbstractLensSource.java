package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own.
 */
public abstract class AbstractLensSource extends Base2 {}
