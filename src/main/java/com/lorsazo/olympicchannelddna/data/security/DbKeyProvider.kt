/*
 * Supplies a database key that persists in the given SharedPreferences under "dbkey", creating a
 * random one on first use.
 */
package com.lorsazo.olympicchannelddna.data.security

import android.content.SharedPreferences
import java.util.UUID

internal class DbKeyProvider(private val sharedPreferences: SharedPreferences) {
    private var cachedKey: ByteArray? = null

    // Returns the stored database key, or generates, stores and caches a new random one.
    fun getKey(): ByteArray = cachedKey ?: if (sharedPreferences.contains(DB_KEY_PREF)) {
        sharedPreferences.getString(DB_KEY_PREF, null)!!.encodeToByteArray()
    } else {
        // A UUID string has 36 ASCII characters, so a new key is 36 bytes once UTF-8 encoded.
        // apply() stores it asynchronously, while this instance serves it from the cache.
        val newKey = UUID.randomUUID().toString()
        sharedPreferences.edit().putString(DB_KEY_PREF, newKey).apply()
        cachedKey = newKey.encodeToByteArray()
        cachedKey!!
    }

    companion object {
        private const val DB_KEY_PREF = "dbkey"
    }
}
