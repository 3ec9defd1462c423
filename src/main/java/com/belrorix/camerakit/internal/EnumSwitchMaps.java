/*
 * Builds lookup tables that turn the ordinal of each CameraFacing, MediaType and ConsentStatus
 * constant into a fixed case number from 1 to 3, so branching code can use these numbers instead
 * of ordinals that shift when constants are reordered. All three tables are filled once, when the
 * class is first loaded, and are not written again here.
 */
package com.belrorix.camerakit.internal;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$CameraFacing;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MediaType;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ConsentStatus;

    static {
        // Sized from values(), so every ordinal has a slot. A constant with no mapping below keeps
        // the default 0, which is none of the assigned case numbers.
        int[] facings = new int[CameraFacing.values().length];
        try {
            // Each assignment is guarded on its own. If a constant no longer exists at run time,
            // the NoSuchFieldError is swallowed and only that slot stays 0, while the rest of the
            // table is still built.
            facings[CameraFacing.FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            facings[CameraFacing.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            facings[CameraFacing.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$snap$camerakit$internal$CameraFacing = facings;
        int[] mediaTypes = new int[MediaType.values().length];
        try {
            mediaTypes[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            mediaTypes[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            mediaTypes[MediaType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$com$snap$camerakit$internal$MediaType = mediaTypes;
        int[] consentStatuses = new int[ConsentStatus.values().length];
        try {
            consentStatuses[ConsentStatus.MISSING.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            consentStatuses[ConsentStatus.ACCEPTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            consentStatuses[ConsentStatus.DISMISSED.ordinal()] = 3;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$com$snap$camerakit$internal$ConsentStatus = consentStatuses;
    }
}
