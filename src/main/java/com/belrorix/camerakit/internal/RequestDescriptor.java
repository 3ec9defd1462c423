/*
 * Immutable value that pairs a non-null payload with a visibility flag and a normalizeBy integer.
 * Equality, hashing and the string form all use these three fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class RequestDescriptor {
    public final int normalizeBy;
    public final RequestPayload payload;
    public final boolean userVisible;

    public RequestDescriptor(RequestPayload payload, boolean userVisible, int normalizeBy) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.payload = payload;
        this.userVisible = userVisible;
        this.normalizeBy = normalizeBy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestDescriptor)) {
            return false;
        }
        RequestDescriptor requestDescriptor = (RequestDescriptor) obj;
        // Payloads are compared with areEqual, which uses the payload's equals.
        if (!Intrinsics.areEqual(this.payload, requestDescriptor.payload)) {
            return false;
        }
        return this.userVisible == requestDescriptor.userVisible
            && this.normalizeBy == requestDescriptor.normalizeBy;
    }

    @Override
    public final int hashCode() {
        // The result is ((payload hash * 31 + visible) * 31 + normalizeBy); for example, payload
        // hash 2, visible true and normalizeBy 5 give (62 + 1) * 31 + 5 = 1958.
        int hash = this.payload.hashCode() * 31;
        int visible = this.userVisible ? 1 : 0;
        return Integer.hashCode(this.normalizeBy) + ((hash + visible) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestDescriptor(payload=");
        sb.append(this.payload);
        sb.append(", userVisible=");
        sb.append(this.userVisible);
        sb.append(", normalizeBy=");
        return fj5.a(sb, this.normalizeBy, ')');
    }
}
