/*
 * Feature state whose isEnabled always returns false; its shared INSTANCE holds no fields.
 */
package com.ixsafen.blazesdk.shared.models;

public final class DisabledState extends FeatureState {
    public static final DisabledState INSTANCE = new DisabledState();

    public DisabledState() {
        super();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
