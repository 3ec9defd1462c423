/*
 * Interface declaring no methods; implementing it adds a type but no behaviour.
 */
package com.belrorix.camerakit.internal;

public interface TypeMarker {
}
