/*
 * Builds, once at class load, an array indexed by BaseLayerType ordinal that turns each layer type
 * into a small case number for switch statements.
 */
package com.ixsafen.blazesdk.players.models;

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerType;
import com.ixsafen.blazesdk.features.shared.models.ui_shared.VideoFormat;

/**
 * Maps enum ordinals to switch case indices.
 */
public abstract class LayerTypeSwitchMap {

    /**
     * Case indices by {@link BaseLayerType} ordinal.
     */
    public static final int[] switchMap;

    static {
        int[] formatMap = new int[VideoFormat.values().length];
        try {
            formatMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            VideoFormat mp4 = VideoFormat.MP4;
            formatMap[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] layerTypeMap = new int[BaseLayerType.values().length];
        try {
            // VIDEO maps to 1 and IMAGE to 2; any other ordinal keeps the array default 0, and a
            // NoSuchFieldError, raised when a constant is absent at runtime, is swallowed and also
            // leaves that slot at 0.
            layerTypeMap[BaseLayerType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            layerTypeMap[BaseLayerType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        switchMap = layerTypeMap;
    }
}
