/*
 * Holds one shared DefaultValue, created when the class is loaded.
 */
package com.belrorix.camerakit.internal;

public abstract class Holder {
	public static final DefaultValue DEFAULT = new DefaultValue();
}
