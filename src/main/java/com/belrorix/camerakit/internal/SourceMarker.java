/*
 * Abstract class with no members, usable only as a common supertype.
 */
package com.belrorix.camerakit.internal;

public abstract class SourceMarker {
}
