/*
 * number() gives each constant's message number, not its ordinal. UNRECOGNIZED has no such number,
 * so asking for it throws rather than returning -1.
 */
package com.belrorix.camerakit.internal;

/**
 * The network a connectivity message reports, by its number in the message (UNRECOGNIZED: a number the
 * message does not know).
 */
public enum ConnectivityState {
    UNSET(0),
    MOBILE(1),
    WIFI(2),
    UNREACHABLE(3),
    UNRECOGNIZED(-1);

    private final int value;

    ConnectivityState(int value) {
        this.value = value;
    }

    public final int number() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
