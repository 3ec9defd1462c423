/*
 * Lookup tables from the ordinals of two mode enums to case numbers 1 and 2; any ordinal not
 * listed keeps the default 0.
 */
package com.belrorix.camerakit.internal;

public abstract class ConnectionSpecSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$NegotiationMode = new int[NegotiationMode.values().length];
    public static final int[] $SwitchMap$com$snap$camerakit$internal$SecurityMode;

    static {
        // Each assignment has its own try, so a constant missing from the enum at run time leaves
        // only its own slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$snap$camerakit$internal$NegotiationMode[NegotiationMode.PLAINTEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$NegotiationMode[NegotiationMode.TLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // This table numbers TLS 1 and PLAINTEXT 2, the reverse of the negotiation table.
        $SwitchMap$com$snap$camerakit$internal$SecurityMode = new int[SecurityMode.values().length];
        try {
            $SwitchMap$com$snap$camerakit$internal$SecurityMode[SecurityMode.TLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$SecurityMode[SecurityMode.PLAINTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
