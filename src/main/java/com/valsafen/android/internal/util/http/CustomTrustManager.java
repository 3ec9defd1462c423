/*
 * Combines the platform's default X.509 trust decisions with an optional second trust manager
 * built from a caller-supplied key store. Each certificate check goes to the default manager first
 * and consults the custom one only when the default rejects the chain, so a chain passes if either
 * manager accepts it. Both managers are built in the constructors and are not replaced afterwards.
 */
package com.valsafen.android.internal.util.http;

import androidx.annotation.Nullable;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CustomTrustManager implements X509TrustManager {
    private X509TrustManager defaultTrustManager;
    /**
     * Null when built with the no-argument constructor; every check method tests for that and then
     * relies on the default manager alone.
     */
    private X509TrustManager customTrustManager;

    public CustomTrustManager(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        this.defaultTrustManager = createTrustManager(null);
        this.customTrustManager = createTrustManager(keyStore);
    }

    public CustomTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        this.defaultTrustManager = createTrustManager(null);
        this.customTrustManager = null;
    }

    /**
     * Arrays.copyOf pads the copy with nulls up to the combined length, and arraycopy then fills
     * that tail, so 3 and 2 issuers give an array of 5 with the first array's items first.
     */
    private static <T> T[] concat(T[] first, T[] second) {
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * Passing null to the factory's init selects the platform's default trust store. The first
     * X509TrustManager the factory yields is used, and a factory that yields none ends in a
     * KeyStoreException.
     */
    private X509TrustManager createTrustManager(@Nullable KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        int trustManagerCount = trustManagers.length;

        for(int i = 0; i < trustManagerCount; ++i) {
            TrustManager trustManager = trustManagers[i];
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager)trustManager;
            }
        }

        throw new KeyStoreException("Unable to create trustmanager");
    }

    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            this.defaultTrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            if (this.customTrustManager == null) {
                throw e;
            }

            // If the custom manager also rejects the chain, its exception propagates and the
            // default manager's exception is dropped.
            this.customTrustManager.checkClientTrusted(chain, authType);
        }
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            this.defaultTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            if (this.customTrustManager == null) {
                throw e;
            }

            this.customTrustManager.checkServerTrusted(chain, authType);
        }
    }

    public X509Certificate[] getAcceptedIssuers() {
        return this.customTrustManager == null ? this.defaultTrustManager.getAcceptedIssuers() : concat(this.defaultTrustManager.getAcceptedIssuers(), this.customTrustManager.getAcceptedIssuers());
    }
}
