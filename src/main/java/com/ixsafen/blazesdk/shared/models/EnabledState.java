/*
 * Feature state that reports enabled through its ENABLED constant, behaving the same way as
 * ActiveState.
 */
package com.ixsafen.blazesdk.shared.models;

public final class EnabledState extends FeatureState {
    public static final EnabledState INSTANCE = new EnabledState();
    public static final boolean ENABLED;

    static {
        ENABLED = true;
    }

    public EnabledState() {
        super();
    }

    @Override
    public final boolean isEnabled() {
        return ENABLED;
    }
}
