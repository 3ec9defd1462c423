/*
 * Opens the "ddna_shared_pref" preferences through EncryptedSharedPreferences, using a master key
 * that MasterKeys creates or reuses in the Android Keystore.
 */
package com.lorsazo.olympicchannelddna.data.security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.io.IOException
import java.security.GeneralSecurityException

object EncryptedPrefs {
    private const val PREFS_NAME = "ddna_shared_pref"

    /**
     * Failures in creating the key or setting up the file surface as IOException or
     * GeneralSecurityException. Entry names use deterministic AES256-SIV, so a name always maps to
     * the same stored entry, and values use AES256-GCM.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun createPreferences(context: Context): SharedPreferences =
        EncryptedSharedPreferences.create(
            PREFS_NAME,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
}
