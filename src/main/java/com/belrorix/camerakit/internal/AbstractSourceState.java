package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own.
 */
public abstract class AbstractSourceState extends Base2 {}
