/*
 * Asks the lens core whether a touch at the given point and action should be blocked. It answers
 * false when the core is unavailable.
 */
package com.belrorix.camerakit.internal;

public abstract class TouchBlocker {
    public static final float[] ZERO_POINT = new float[]{0.0f, 0.0f};

    public static final boolean isTouchBlocked(AssetScheduler assetScheduler, float x, float y, int action) {
        CoreManagerHolder session;
        AssetScheduler assetScheduler2 = assetScheduler;
        Boolean bool = null;
        // A released scheduler also answers false, without touching the core.
        boolean released = assetScheduler2.released;
        session = assetScheduler2.coreHolder;
        // only ask the lens core once it has been created
        if (session.handle.isInitialized() && !released) {
            bool = Boolean.valueOf(((LensCoreHandle) session.handle.getValue()).coreManager.shouldBlockTouch(x, y, action));
        }
        return bool != null ? bool : false;
    }
}
