/*
 * Holds one static CountDownTimer and PlayerController shared process-wide, both null until
 * assigned.
 */
package com.ixsafen.blazesdk.players;

import android.os.CountDownTimer;

public abstract class PlayerTimers {

    public static CountDownTimer hideTimer;

    public static PlayerController playerController;
}
