/*
 * Lookup table from an RpcMethodType ordinal to a fixed case number, from 1 for UNARY up to 5 for
 * UNKNOWN. It lets a switch on the type work with these numbers rather than with the enum's
 * ordinals.
 */
package com.belrorix.camerakit.internal;

public abstract class MethodTypeSwitchMap2 {
    /**
     * Indexed by ordinal; an entry left at 0 means the constant has no case.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$RpcMethodType;

    // Maps each method type to its case index; constants missing at runtime are skipped.
    static {
        int[] ordinals = new int[RpcMethodType.values().length];
        try {
            ordinals[RpcMethodType.UNARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RpcMethodType.BIDI_STREAMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RpcMethodType.CLIENT_STREAMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RpcMethodType.SERVER_STREAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RpcMethodType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$RpcMethodType = ordinals;
    }
}
