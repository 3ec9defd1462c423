/*
 * Value type pairing a user id with one or more external ids. Equality and hashing compare the id
 * array by content, so two instances built from separate arrays holding the same strings are equal
 * and hash alike. The single-string constructor wraps its argument in a one-element array.
 */
package com.valsafen.android.api.source.verizonmedia;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Objects;

public class VerizonMediaExternalId {

    private final String[] externalId;
    private final String userId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VerizonMediaExternalId that = (VerizonMediaExternalId) o;
        return Objects.equals(userId, that.userId) && Arrays.equals(externalId, that.externalId);
    }

    @NonNull
    public String[] getExternalId() {
        return externalId;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(userId);
        // Arrays.hashCode combines the element hashes to match the content comparison in equals;
        // passing the array to Objects.hash would hash it by identity instead.
        result = 31 * result + Arrays.hashCode(externalId);
        return result;
    }

    public VerizonMediaExternalId(@NonNull String userId, @NonNull String[] externalId) {
        this.userId = userId;
        this.externalId = externalId;
    }

    public VerizonMediaExternalId(@NonNull String userId, @NonNull String externalId) {
        this(userId, new String[] {externalId});
    }
}
