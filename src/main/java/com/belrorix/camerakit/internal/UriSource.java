/*
 * Media source identified by a URI, with an optional checksum and a flag for remote media;
 * equality, hashing and printing cover all three.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class UriSource extends MediaSource2 {
    public final MediaUri uri;
    public final String checksum;
    public final boolean isRemoteMedia;

    /**
     * The last argument is a bit mask of omitted arguments: bit 2 replaces str with null and bit 4
     * replaces z with false. For example, i = 6 gives a null checksum and isRemoteMedia false
     * whatever was passed. Bit 1 has no effect, since the URI is always taken.
     */
    public UriSource(MediaUri mediaUri, String str, boolean z, int i) {
        String str2;
        boolean z2;
        if ((i & 2) != 0) {
            str2 = null;
        } else {
            str2 = str;
        }
        if ((i & 4) != 0) {
            z2 = false;
        } else {
            z2 = z;
        }
        this.uri = mediaUri;
        this.checksum = str2;
        this.isRemoteMedia = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriSource)) {
            return false;
        }
        UriSource uriSource = (UriSource) obj;
        if (!Intrinsics.areEqual(this.uri, uriSource.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checksum, uriSource.checksum)) {
            return false;
        }
        return this.isRemoteMedia == uriSource.isRemoteMedia;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uri.hashCode() * 31;
        String str = this.checksum;
        int hashCode2;
        // A null checksum contributes 0, which keeps hashing consistent with equals, where two
        // null checksums count as equal.
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int i2 = (hashCode + hashCode2) * 31;
        return i2 + (this.isRemoteMedia ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ByUri(uri=");
        sb.append(this.uri);
        sb.append(", checksum=");
        sb.append(this.checksum);
        sb.append(", isRemoteMedia=");
        return fj5.a(sb, this.isRemoteMedia, ')');
    }
}
