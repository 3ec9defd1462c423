/*
 * Declares an interface with no members, usable only as a marker type.
 */
package com.ixsafen.blazesdk.delegates;

public interface ViewDelegate {
}
