/*
 * Boolean wrapper compared by exact class and the enabled flag, so a subclass instance never
 * equals a FlagValue; hashCode maps true to 0 and false to 1, and FALSE is a shared disabled
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class FlagValue {
    public static final FlagValue FALSE = new FlagValue(false);

    public final boolean enabled;

    public FlagValue(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other == null || FlagValue.class != other.getClass()) {
            return false;
        } else {
            return this.enabled == ((FlagValue) other).enabled;
        }
    }

    @Override
    public int hashCode() {
        return enabled ? 0 : 1;
    }
}
