/*
 * Immutable options value holding an optional boolean: hasValue records whether enabled was set at
 * all. fromBundle rebuilds an instance from a Bundle keyed by the base-36 strings of 0, 1 and 2.
 * equals and hashCode both cover the two fields.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.Arrays;

public final class BundledOptions extends OptionsBase {
    public static final Creator CREATOR = BundledOptions::fromBundle;
    public final boolean enabled;
    public final boolean hasValue;

    public static BundledOptions fromBundle(Bundle bundle) {
        // Key "0" must hold exactly 0. A missing key reads as -1 and, like any other value, is
        // rejected with IllegalArgumentException.
        if (bundle.getInt(Integer.toString(0, 36), -1) != 0) {
            throw new IllegalArgumentException();
        } else if (!bundle.getBoolean(Integer.toString(1, 36), false)) {
            return new BundledOptions();
        } else {
            return new BundledOptions(bundle.getBoolean(Integer.toString(2, 36), false));
        }
    }

    /**
     * Unset form: enabled is false, but hasValue false marks it as not chosen, so it is not equal
     * to an explicit false.
     */
    public BundledOptions() {
        this.hasValue = false;
        this.enabled = false;
    }

    public BundledOptions(boolean enabled2) {
        this.hasValue = true;
        this.enabled = enabled2;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BundledOptions)) {
            return false;
        }
        BundledOptions options = (BundledOptions) obj;
        if (this.enabled == options.enabled && this.hasValue == options.hasValue) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object[] objArr = new Object[2];
        objArr[0] = Boolean.valueOf(this.hasValue);
        objArr[1] = Boolean.valueOf(this.enabled);
        return Arrays.hashCode(objArr);
    }
}
