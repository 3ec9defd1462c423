/*
 * Holds the fields read from one PSSH atom: the system UUID, the atom version, the optional key id
 * list and the scheme data bytes. Fields are final and set once in the constructor, and getters
 * return the same list and array, so callers share them. keyIds may be null.
 */
package com.valsafen.exoplayer2.drm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.UUID;

public class PsshAtom {

    @NonNull
    private final UUID uuid;
    private final int version;
    @Nullable
    private final ArrayList<KeyId> keyIds;
    private final byte[] schemeData;

    public PsshAtom(@NonNull UUID uuid, int version, @Nullable ArrayList<KeyId> keyIds, byte[] schemeData) {
        this.uuid = uuid;
        this.version = version;
        this.keyIds = keyIds;
        this.schemeData = schemeData;
    }

    public ArrayList<KeyId> getKeyIds() {
        return keyIds;
    }

    public byte[] getSchemeData() {
        return schemeData;
    }

    public UUID getUuid() {
        return uuid;
    }

    public int getVersion() {
        return version;
    }
}
