/*
 * Hands the player a key store for its TLS connections, and setKeyStore passes the java.security
 * exceptions from setting it up back to the caller.
 */
package com.valsafen.android.api.settings;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

/**
 * The player's TLS settings.
 */
public interface SslSettings {
    void setKeyStore(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException;
}
