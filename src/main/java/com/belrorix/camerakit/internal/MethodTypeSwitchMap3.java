/*
 * Table from the ordinal of each protobuf GeneratedMessageLite.MethodToInvoke constant to a case
 * number from 1 to 7. The table is sized to the enum's value count and filled once, in the static
 * initializer. Any constant without an entry keeps 0.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class MethodTypeSwitchMap3 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MethodType = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each assignment has its own NoSuchFieldError catch. A constant that is missing from the
        // protobuf runtime on the classpath leaves its slot at 0, and the remaining entries still
        // load.
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodType[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
