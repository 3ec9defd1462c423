/*
 * Feature state whose isEnabled always reports true, read from the ENABLED constant set in the
 * static block.
 */
package com.ixsafen.blazesdk.shared.models;

public final class ActiveState extends FeatureState {
    public static final ActiveState INSTANCE = new ActiveState();
    public static final boolean ENABLED;

    static {
        ENABLED = true;
    }

    public ActiveState() {
        super();
    }

    @Override
    public final boolean isEnabled() {
        return ENABLED;
    }
}
