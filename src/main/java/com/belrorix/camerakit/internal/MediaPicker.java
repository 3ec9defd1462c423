/*
 * Action request that carries a non-null PickerMode. Two pickers are equal exactly when their
 * modes are the same instance. The hash and the text form come from the mode alone, so equal
 * pickers hash alike.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPicker extends ActionRequest {
    public final PickerMode mode;

    public MediaPicker(PickerMode pickerMode) {
        super();
        Intrinsics.checkNotNullParameter(pickerMode, "mode");
        this.mode = pickerMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPicker)) {
            return false;
        }
        return this.mode == ((MediaPicker) obj).mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaPicker(mode=" + this.mode + ")";
    }
}
