/*
 * The shared INSTANCE of this x subtype, whose toString() gives "Preview".
 */
package com.belrorix.camerakit.internal;

public final class PreviewState extends x {
    public static final PreviewState INSTANCE = new PreviewState();

    @Override
    public final String toString() {
        return "Preview";
    }
}
