/*
 * Holds an immutable pitch, roll and yaw; the two-argument constructor sets roll to 0. Every angle
 * passes through normalize, which does not wrap: 190 becomes 0 rather than -170, and -180 is kept.
 * toString rounds each angle to two decimals, so 1.234 prints as 1.23.
 */
package com.valsafen.android.api.vr;

public class VRDirection {

    private final double pitch;
    private final double roll;
    private final double yaw;

    public VRDirection(double pitch, double yaw) {
        this(pitch, 0, yaw);
    }

    public VRDirection(double pitch, double roll, double yaw) {
        this.yaw = normalize(yaw);
        this.roll = normalize(roll);
        this.pitch = normalize(pitch);
    }

    // Angles outside [-180, 180] are reset to 0
    private double normalize(double degrees) {
        if (degrees < -180 || degrees > 180) {
            return 0;
        } else {
            return degrees;
        }
    }

    public double getPitch() {
        return pitch;
    }

    public double getRoll() {
        return roll;
    }

    public double getYaw() {
        return yaw;
    }

    @Override
    public String toString() {
        return "VRDir{ " +
                "pitch=" + Math.round(pitch * 100.0) / 100.0 +
                ", roll=" + Math.round(roll * 100.0) / 100.0 +
                ", yaw=" + Math.round(yaw * 100.0) / 100.0 +
                " }";
    }
}
