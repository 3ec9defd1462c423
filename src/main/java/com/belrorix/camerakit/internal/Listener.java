/*
 * Marker interface with no members.
 */
package com.belrorix.camerakit.internal;

public interface Listener {
}
