/*
 * An ActivationState compared only by tag: two instances are equal when their tags are equal, with
 * Intrinsics.areEqual letting equals handle null tags, and hashCode uses the tag's hash so equal
 * states hash alike.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class DeactivatedState extends ActivationState {

    public final String tag;

    public DeactivatedState(final String tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof DeactivatedState)) return false;

        final DeactivatedState that = (DeactivatedState) other;
        if (!Intrinsics.areEqual(tag, that.tag)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    @Override
    public String toString() {
        return "Deactivated(tag=" + tag + ')';
    }
}
