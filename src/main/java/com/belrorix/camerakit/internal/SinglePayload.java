/*
 * Value holder around one OptionalFieldParser, which may be null. Equality compares the payloads
 * with a null-aware equals, a null payload hashes to 0, and the text form shows the payload.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class SinglePayload {
    public final OptionalFieldParser payload;

    public SinglePayload(OptionalFieldParser payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        OptionalFieldParser payload = this.payload;
        return (obj instanceof SinglePayload) && Intrinsics.areEqual(payload, ((SinglePayload) obj).payload);
    }

    @Override
    public final int hashCode() {
        OptionalFieldParser payload = this.payload;
        if (payload == null) {
            return 0;
        }
        return payload.hashCode();
    }

    @Override
    public final String toString() {
        return "SinglePayload(payload=" + this.payload + ")";
    }
}
