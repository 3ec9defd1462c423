package com.belrorix.camerakit.internal;

/**
 * Marker base type that adds nothing to Base2.
 */
public abstract class CacheResponseBase extends Base2 {}
