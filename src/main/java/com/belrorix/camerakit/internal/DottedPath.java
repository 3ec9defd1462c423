/*
 * Name made of segments, compared segment by segment and printed joined with dots, so segments "a"
 * and "b" print as "a.b"; the String constructor makes a one-segment path.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DottedPath {

    public final List segments;

    public DottedPath(String name) {
        this.segments = Collections.singletonList(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DottedPath)) {
            return false;
        }
        int i = 0;
        if (segments.size() != ((DottedPath) obj).segments.size()) {
            return false;
        }
        int size = this.segments.size();
        while (i < size) {
            if (!Intrinsics.areEqual(this.segments.get(i), ((DottedPath) obj).segments.get(i))) {
                return false;
            }
            i++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the joined string, so equal paths hash alike; ["a.b"] and ["a", "b"] share a hash
        // but are not equal, since their sizes differ.
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        // A limit of -1 means no truncation, so the "..." marker is never added.
        return CollectionsKt.joinToString(segments, ".", "", "", -1, "...", null);
    }

    public DottedPath(ArrayList arrayList) {
        // Keeps the given list itself, so later changes to that list change this path.
        this.segments = arrayList;
    }
}
