/*
 * Builds a static lookup table turning each lens kind into a case number: Core 1, Sticker 2,
 * BitmojiLens 3.
 */
package com.belrorix.camerakit.internal;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$LensKind;

    static {
        // Kinds not listed keep 0, and a kind absent at runtime is caught and also left at 0.
        int[] is = new int[LensKind.values().length];
        try {
            is[LensKind.Core.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LensKind.Sticker.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LensKind.BitmojiLens.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$LensKind = is;
    }
}
