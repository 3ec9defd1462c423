/*
 * Subclass of ResultHolder with no members, exposing one shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class NoneHolder extends ResultHolder {

	public static final NoneHolder INSTANCE = new NoneHolder();
}
