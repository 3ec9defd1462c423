/*
 * Builds a static lookup table that turns each bitmap processing status into a small case number
 * for switching: SUCCESS gives 1, and the three error statuses give 2 to 4.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public abstract class BitmapStatusSwitchMap {
    public static final int[] $SwitchMap$com$looksery$sdk$LSCoreManagerWrapper$BitmapProcessingStatus;

    static {
        // Sized to the full enum, so any status not set below keeps 0; each catch of
        // NoSuchFieldError means a constant absent at runtime also just leaves its slot at 0.
        int[] is = new int[LSCoreManagerWrapper.BitmapProcessingStatus.values().length];
        try {
            is[LSCoreManagerWrapper.BitmapProcessingStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LSCoreManagerWrapper.BitmapProcessingStatus.ERROR_WRONG_INPUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LSCoreManagerWrapper.BitmapProcessingStatus.ERROR_WRONG_OUTPUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LSCoreManagerWrapper.BitmapProcessingStatus.ERROR_RESULT_TEXTURE_IS_NULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$looksery$sdk$LSCoreManagerWrapper$BitmapProcessingStatus = is;
    }
}
