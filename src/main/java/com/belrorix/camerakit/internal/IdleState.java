/*
 * Lens state holding a tag and an isOriginalLens flag; equality and hashing use both fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class IdleState extends LensState {

    public final boolean isOriginalLens;

    public final String tag;

    /**
     * The tag is always "Anonymous". Bit 1 of mask forces the flag true, so mask 1 gives true
     * whatever is passed, while mask 0 keeps the argument.
     */
    public IdleState(int mask, boolean isOriginalLens) {
        this("Anonymous", (mask & 1) != 0 ? true : isOriginalLens);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        IdleState other = (IdleState) obj;
        if (this.isOriginalLens != other.isOriginalLens) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, other.tag);
    }

    public final int hashCode() {
        // The tag's hash plus 31 when the flag is set.
        return this.tag.hashCode() + ((this.isOriginalLens ? 1 : 0) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Idle(isOriginalLens=");
        sb.append(this.isOriginalLens);
        sb.append(", tag=");
        return fj5.a(sb, this.tag, ')');
    }

    public IdleState(String tag, boolean isOriginalLens) {
        super();
        // A null tag is rejected here, which lets hashCode call tag.hashCode without a check.
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.isOriginalLens = isOriginalLens;
        this.tag = tag;
    }
}
