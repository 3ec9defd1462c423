/*
 * Stateless player-model value that prints as "Enabled" and is shared through INSTANCE.
 */
package com.ixsafen.blazesdk.players.models;

/**
 * Enabled state.
 */
public final class EnabledState extends PlayerModelBase {

    public static final EnabledState INSTANCE = new EnabledState();

    @Override
    public final java.lang.String toString() {
        return "Enabled";
    }

    @Override
    public final int hashCode() {
        return 565328658;
    }

    /**
     * Every EnabledState equals every other, including ones built with the public constructor, and
     * the constant hashCode keeps hashing consistent with that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnabledState)) {
            return false;
        }
        return true;
    }

    public EnabledState() {
        super();
    }
}
