/*
 * Holds a key id as the byte array passed to its constructor, keeping that array itself rather
 * than a copy.
 */
package com.valsafen.exoplayer2.drm;

/**
 * A key id read from a version 1 PSSH box.
 */
public class KeyId {
    private final byte[] keyId;

    public KeyId(byte[] keyId) {
        this.keyId = keyId;
    }
}
