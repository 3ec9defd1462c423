/*
 * Subclass of OptionalValue with no members, exposing one shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyHolder3 extends OptionalValue {
	public static final EmptyHolder3 INSTANCE = new EmptyHolder3();
}
