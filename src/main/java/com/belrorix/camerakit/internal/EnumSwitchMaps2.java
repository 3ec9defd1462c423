/*
 * Lookup tables that map the ordinal of a CameraType, MediaType or LegalPromptResult constant to a
 * case number, 1 or 2. An entry for any other constant stays 0. Each table is sized to its enum's
 * value count and filled once, when the class loads.
 */
package com.belrorix.camerakit.internal;

public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$CameraType;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MediaType;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$LegalPromptResult;

    static {
        int[] iArr = new int[CameraType.values().length];
        // Each NoSuchFieldError is swallowed on its own. A constant missing at run time then
        // leaves its slot at 0 instead of failing class loading, and the other entries are still
        // filled.
        try {
            iArr[CameraType.CAMERA_KIT_CAMERA_TYPE_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CameraType.CAMERA_KIT_CAMERA_TYPE_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$snap$camerakit$internal$CameraType = iArr;
        int[] iArr2 = new int[MediaType.values().length];
        try {
            iArr2[MediaType.CAMERA_KIT_MEDIA_TYPE_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[MediaType.CAMERA_KIT_MEDIA_TYPE_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$snap$camerakit$internal$MediaType = iArr2;
        int[] iArr3 = new int[LegalPromptResult.values().length];
        try {
            iArr3[LegalPromptResult.CAMERA_KIT_LEGAL_PROMPT_ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr3[LegalPromptResult.CAMERA_KIT_LEGAL_PROMPT_DISMISSED.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$com$snap$camerakit$internal$LegalPromptResult = iArr3;
    }
}
