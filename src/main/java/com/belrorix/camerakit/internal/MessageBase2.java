package com.belrorix.camerakit.internal;

/**
 * Marker base for generated message types.
 */
public abstract class MessageBase2 extends Base2 {}
