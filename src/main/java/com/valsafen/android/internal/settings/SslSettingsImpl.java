/*
 * Passes a caller-supplied KeyStore on to the app-wide SSLContext instance, which it finds through
 * the stored application context, so this settings object keeps no TLS state of its own.
 */
package com.valsafen.android.internal.settings;

import android.content.Context;

import com.valsafen.android.api.settings.SslSettings;
import com.valsafen.android.internal.util.http.SSLContext;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

public class SslSettingsImpl implements SslSettings {
    private Context appContext;

    public SslSettingsImpl(Context context) {
        appContext = context;
    }

    @Override
    public void setKeyStore(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        // The shared instance is looked up on every call, and any exception raised while the key
        // store is applied reaches the caller.
        SSLContext.getSharedInstance(appContext).setCustomKeyStore(keyStore);
    }
}
