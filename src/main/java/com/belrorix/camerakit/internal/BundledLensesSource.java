/*
 * Singleton group source whose getGroupName always returns one fixed bundled-lenses identifier
 * string.
 */
package com.belrorix.camerakit.internal;

public final class BundledLensesSource implements GroupSource {
    public static final BundledLensesSource INSTANCE = new BundledLensesSource();

    @Override
    public final String getGroupName() {
        return "com.belrorix.camerakit.lenses.bundled";
    }
}
