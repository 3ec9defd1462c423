/*
 * Maps each protobuf MethodToInvoke constant's runtime ordinal to a fixed case number, from 1 for
 * NEW_MUTABLE_INSTANCE through 7 for SET_MEMOIZED_IS_INITIALIZED. Code can then switch on numbers
 * that stay the same even if the enum's ordinals change. Slots stay 0 for constants without an
 * entry.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MessageOperationSwitchMap {
    /**
     * Sized from values() at class initialization, so it covers every constant the runtime enum
     * has.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageOperation =
            new int[MethodToInvoke.values().length];

    static {
        // Separate try blocks stop one NoSuchFieldError, raised when a named constant is absent,
        // from skipping the remaining assignments.
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
