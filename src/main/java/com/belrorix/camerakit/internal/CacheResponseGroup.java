package com.belrorix.camerakit.internal;

/**
 * Marker base type that adds nothing to Base2.
 */
public abstract class CacheResponseGroup extends Base2 {}
