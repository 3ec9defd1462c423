/*
 * Holds a second, identical MethodToInvoke ordinal table, filled by its own static initializer
 * when this class loads. Callers read the case number at index value.ordinal(). For example,
 * NEW_BUILDER yields 2 and SET_MEMOIZED_IS_INITIALIZED yields 7, while an ordinal with no
 * assignment reads 0, which matches no case.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class OperationSwitchMapBase {
    /**
     * Same ordinal-to-case mapping for MethodToInvoke as OperationSwitchMap.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageMethod = new int[MethodToInvoke.values().length];

    static {
        // Guarding the assignments one at a time means a constant missing from MethodToInvoke
        // skips only its own entry.
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
