/*
 * Empty abstract base class with no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class OpaqueBase {
}
