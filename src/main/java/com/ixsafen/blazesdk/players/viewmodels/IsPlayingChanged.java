/*
 * Fieldless player event: equals treats every IsPlayingChanged as equal to any other, and toString
 * always gives the same label, so any new instance matches INSTANCE.
 */
package com.ixsafen.blazesdk.players.viewmodels;

public final class IsPlayingChanged extends PlayerEvent {
    public static final IsPlayingChanged INSTANCE = new IsPlayingChanged();

    public IsPlayingChanged() {
        super();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IsPlayingChanged)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps all equal instances consistent with equals.
        return -1772037507;
    }

    @Override
    public final String toString() {
        return "onIsPlayingChanged";
    }
}
