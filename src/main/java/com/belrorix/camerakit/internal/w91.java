package com.belrorix.camerakit.internal;

/**
 * The default lens location processor, which b21 hands out as a one-item stream (its caller calls no member of it).
 */
public interface w91 {
}
