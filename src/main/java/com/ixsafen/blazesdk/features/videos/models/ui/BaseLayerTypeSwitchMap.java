/*
 * Builds, at class load, a table from a BaseLayerType ordinal to a case number: VIDEO maps to 1
 * and IMAGE to 2. Every other constant stays 0, as does a constant missing at run time.
 */
package com.ixsafen.blazesdk.features.videos.models.ui;

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerType;

public abstract class BaseLayerTypeSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$shared$models$ui_shared$BaseLayerType;

    static {
        int[] is = new int[BaseLayerType.values().length];
        try {
            is[BaseLayerType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseLayerType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$features$shared$models$ui_shared$BaseLayerType = is;
    }
}
