/*
 * OptionsProvider subclass that adds nothing, exposed as the shared INSTANCE singleton.
 */
package com.belrorix.camerakit.internal;

public final class EmptyOptionsProvider extends OptionsProvider {
    public static final EmptyOptionsProvider INSTANCE = new EmptyOptionsProvider();
}
