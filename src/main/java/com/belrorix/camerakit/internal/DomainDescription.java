/*
 * ID3 metadata frame with the fixed id "----" carrying three optional strings: domain, description
 * and an extra value.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.metadata.id3.Id3Frame;

public final class DomainDescription extends Id3Frame {
    public final String domain;
    public final String description;
    public final String extra;

    public DomainDescription(String str, String str2, String str3) {
        super("----");
        this.domain = str;
        this.description = str2;
        this.extra = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only exact DomainDescription instances compare equal; subclasses never do.
        if (obj == null || DomainDescription.class != obj.getClass()) {
            return false;
        }
        DomainDescription domainDescription = (DomainDescription) obj;
        // All three strings are compared null-safely, so two frames with all nulls are equal.
        if (Util.areEqual(this.description, domainDescription.description) && Util.areEqual(this.domain, domainDescription.domain) && Util.areEqual(this.extra, domainDescription.extra)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        String str = this.domain;
        String str2 = this.description;
        // Starts from 527 and folds in each string with multiplier 31, counting null as 0; with
        // all three null the result is 506447.
        int hashCode = ((((str != null ? str.hashCode() : 0) + 527) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.extra;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // The extra value is left out of the text form.
        return this.id + ": domain=" + this.domain + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the id followed by the three strings in this fixed order, which any reader must
        // follow.
        parcel.writeString(this.id);
        parcel.writeString(this.domain);
        parcel.writeString(this.description);
        parcel.writeString(this.extra);
    }
}
