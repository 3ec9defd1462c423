/*
 * Holds two lookup tables that turn an enum constant's ordinal into a small case number starting
 * at 1, for use by switch statements over JavaType and FieldContainerType.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.JavaType;

public abstract class FieldTypeSwitchMaps {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$FieldJavaType;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$FieldContainerType;

    static {
        // Each array is sized to the enum's constant count at runtime, so unlisted constants read
        // 0. Each store sits in its own try, so a constant missing at runtime raises
        // NoSuchFieldError and skips only that entry.
        int[] iArr2 = new int[JavaType.values().length];
        $SwitchMap$com$snap$camerakit$internal$FieldJavaType = iArr2;
        try {
            iArr2[JavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$FieldJavaType[JavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$FieldJavaType[JavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        // For example, FieldContainerType.VECTOR maps to case 2 wherever it sits in the enum's
        // declaration order.
        int[] iArr = new int[FieldContainerType.values().length];
        $SwitchMap$com$snap$camerakit$internal$FieldContainerType = iArr;
        try {
            iArr[FieldContainerType.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$FieldContainerType[FieldContainerType.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$FieldContainerType[FieldContainerType.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
