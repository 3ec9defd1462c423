/*
 * Stateless singleton frame area whose string form is FullFrame.
 */
package com.belrorix.camerakit.internal;

public final class FullFrame extends FrameArea {

    public static final FullFrame INSTANCE = new FullFrame();

    @Override
    public final String toString() {
        return "FullFrame";
    }
}
