/*
 * Stateless player-source value that prints as "Allowed" and is shared through INSTANCE.
 */
package com.ixsafen.blazesdk.players.models;

/**
 * Allowed state.
 */
public final class AllowedState extends PlayerSourceBase {

    public static final AllowedState INSTANCE = new AllowedState();

    @Override
    public final java.lang.String toString() {
        return "Allowed";
    }

    @Override
    public final int hashCode() {
        return -1885026455;
    }

    /**
     * Every AllowedState equals every other, including ones built with the public constructor, and
     * the constant hashCode keeps hashing consistent with that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllowedState)) {
            return false;
        }
        return true;
    }

    public AllowedState() {
        super();
    }
}
