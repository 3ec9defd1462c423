/*
 * Stateless player-source value that prints as "Blocked" and is shared through INSTANCE.
 */
package com.ixsafen.blazesdk.players.models;

/**
 * Blocked state.
 */
public final class BlockedState2 extends PlayerSourceBase {

    public static final BlockedState2 INSTANCE = new BlockedState2();

    @Override
    public final java.lang.String toString() {
        return "Blocked";
    }

    @Override
    public final int hashCode() {
        return -995121235;
    }

    /**
     * Every BlockedState2 equals every other, including ones built with the public constructor,
     * and the constant hashCode keeps hashing consistent with that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedState2)) {
            return false;
        }
        return true;
    }

    public BlockedState2() {
        super();
    }
}
