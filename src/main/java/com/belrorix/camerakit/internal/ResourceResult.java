package com.belrorix.camerakit.internal;

/**
 * What a resource lookup gives: a resource, or none.
 */
public abstract class ResourceResult {
}
