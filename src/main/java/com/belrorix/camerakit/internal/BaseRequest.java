/*
 * Empty abstract base class with no fields or methods.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseRequest {
}
