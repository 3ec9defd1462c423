/*
 * Builds a static lookup table turning each protobuf MethodToInvoke constant into a case number
 * for switching, from NEW_MUTABLE_INSTANCE as 1 through SET_MEMOIZED_IS_INITIALIZED as 7.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class GeneratedSwitchMap {
    /**
     * Sized to the full enum, so constants not listed below keep 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        try {
            // Each catch of NoSuchFieldError means a constant absent at runtime leaves its slot at
            // 0 instead of failing class initialisation.
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
