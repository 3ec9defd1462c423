/*
 * Keeps one process-wide TLS socket factory and trust manager whose trust can be extended by a
 * custom key store. That key store is saved in the app's private files so the extension survives
 * restarts. Construction starts from the platform default socket factory and a default-only
 * CustomTrustManager, then tries to reload a saved key store, which replaces both.
 * setCustomKeyStore applies a new store in memory and then writes it out, and HTTPRequest reads
 * the socket factory when it opens an https connection.
 */
package com.valsafen.android.internal.util.http;

import android.content.Context;
import android.util.Log;

import com.valsafen.android.internal.util.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class SSLContext {
    /**
     * Created lazily by getSharedInstance on the first call that supplies a context.
     */
    private static SSLContext singleton;
    private final Context appContext;
    private SSLSocketFactory socketFactory;
    private X509TrustManager x509TrustManager;
    /**
     * The key store bytes and its type name are kept in two separate files, because the type is
     * needed to create the KeyStore before its bytes can be loaded.
     */
    private final File persistentKeyStoreFile;
    private final File persistentKeyStoreTypeFile;
    private static String TAG= "SSLContext";

    public SSLContext(Context appContext) {
        this.appContext = appContext;
        this.socketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
        this.persistentKeyStoreFile = this.createKeyStoreFile();
        this.persistentKeyStoreTypeFile = this.createKeyStoreTypeFile();
        try {
            // If this fails, the trust manager stays null after the log line, unless a persisted
            // store loads below.
            this.x509TrustManager = new CustomTrustManager();
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            Log.d(TAG,"Failed to initialise SSLContext");
        }
        this.loadPersistedKeyStore();
    }

    private File createKeyStoreFile() {
        File file = new File(this.appContext.getFilesDir() + "/theostorage/sslContextKeyStore.ks");
        // Creates the storage folder if it is absent. The file itself is only written by
        // persistKeyStore.
        file.getParentFile().mkdirs();
        return file;
    }

    private File createKeyStoreTypeFile() {
        File file = new File(this.appContext.getFilesDir() + "/theostorage/sslContextKeyStoreType.ks");
        file.getParentFile().mkdirs();
        return file;
    }

    public static synchronized SSLContext getSharedInstance(Context applicationContext) {
        if (singleton == null) {
            // While no instance exists, a null context returns null. Once the instance exists,
            // later calls ignore their argument.
            if (applicationContext == null) {
                return null;
            }

            singleton = new SSLContext(applicationContext);
        }

        return singleton;
    }

    private void initFromKeyStore(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        this.x509TrustManager = new CustomTrustManager(keyStore);
        TrustManager[] trustManagers = new TrustManager[]{this.x509TrustManager};
        // Builds a new TLS context that uses only the combined trust manager, with no key managers
        // and the default random source. Connections opened before this keep the factory they were
        // given.
        javax.net.ssl.SSLContext sslContext = javax.net.ssl.SSLContext.getInstance("TLS");
        sslContext.init(null, trustManagers, null);
        this.socketFactory = sslContext.getSocketFactory();
    }

    private void loadPersistedKeyStore() {
        // Returns early only when neither file exists. If just one exists, opening the other
        // throws an IOException, which the catch below ignores.
        if (!this.persistentKeyStoreTypeFile.exists() && !this.persistentKeyStoreFile.exists()) {
            return;
        }

        FileInputStream fileInputStream = null;
        ObjectInputStream keyStoreTypeInputStream = null;

        try {
            keyStoreTypeInputStream = new ObjectInputStream(new FileInputStream(this.persistentKeyStoreTypeFile));
            // readUTF mirrors the writeUTF in persistKeyStore. The type name selects the KeyStore
            // implementation before the bytes are loaded with no password.
            KeyStore keyStore = KeyStore.getInstance(keyStoreTypeInputStream.readUTF());
            fileInputStream = new FileInputStream(this.persistentKeyStoreFile);
            keyStore.load(fileInputStream, null);
            this.initFromKeyStore(keyStore);
        } catch (IOException e) {
            // A missing or unreadable persisted key store is ignored
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } finally {
            StreamUtils.closeQuietly(keyStoreTypeInputStream);
            StreamUtils.closeQuietly(fileInputStream);
        }
    }

    private void persistKeyStore(KeyStore keyStore) {
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream keyStoreTypeOutputStream = null;

        try {
            fileOutputStream = new FileOutputStream(this.persistentKeyStoreFile);
            // The store is written before its type, so a failure after this point leaves a key
            // store file without an updated type file.
            keyStore.store(fileOutputStream, null);
            keyStoreTypeOutputStream = new ObjectOutputStream(new FileOutputStream(this.persistentKeyStoreTypeFile));
            keyStoreTypeOutputStream.writeUTF(keyStore.getType());
            keyStoreTypeOutputStream.close();
        } catch (KeyStoreException | NoSuchAlgorithmException | IOException | CertificateException e) {
            e.printStackTrace();
        } finally {
            StreamUtils.closeQuietly(fileOutputStream);
            StreamUtils.closeQuietly(keyStoreTypeOutputStream);
        }

    }

    public SSLSocketFactory getSocketFactory() {
        return this.socketFactory;
    }

    public X509TrustManager getX509TrustManager() {
        return this.x509TrustManager;
    }

    /**
     * The store is applied before it is persisted, so a store that fails to initialise is never
     * written. A failed write is only printed, and the in-memory change stays in place until
     * restart.
     */
    public void setCustomKeyStore(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        this.initFromKeyStore(keyStore);
        this.persistKeyStore(keyStore);
    }
}
