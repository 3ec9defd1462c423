/*
 * Builds a SQLCipher SupportFactory whose passphrase is the key DbKeyProvider reads or creates in
 * the given preferences.
 */
package com.lorsazo.olympicchannelddna.data.security

import android.content.SharedPreferences
import net.sqlcipher.database.SupportFactory

object SupportFactoryProvider {

    fun createSupportFactory(encryptedSharedPreferences: SharedPreferences): SupportFactory {
        // Each call creates a new DbKeyProvider, so nothing is cached between calls; the key stays
        // the same because it is stored in the preferences.
        return SupportFactory(DbKeyProvider(encryptedSharedPreferences).getKey())
    }
}
