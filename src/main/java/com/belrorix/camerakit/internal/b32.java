/*
 * Lookup result keyed by a required LensId and an optional tag; equality compares both.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class b32 extends LookupResult {
    public final LensId a;
    public final String b;

    public b32(LensId lensId, String tag) {
        // Only lensId is null-checked, so tag may be null.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.a = lensId;
        this.b = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof b32)) {
            return false;
        }
        b32 other = (b32) obj;
        if (!Intrinsics.areEqual(this.a, other.a)) {
            return false;
        }
        return Intrinsics.areEqual(this.b, other.b);
    }

    /**
     * Hashes the lensId through its field a rather than the lensId itself, then adds the tag's
     * hash.
     */
    @Override
    public final int hashCode() {
        // A null tag hashes to zero, consistent with equals accepting it.
        return (this.b == null ? 0 : this.b.hashCode()) + (this.a.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return fj5.a(new StringBuilder("LensById(lensId=").append(this.a).append(", tag="), this.b, ')');
    }
}
