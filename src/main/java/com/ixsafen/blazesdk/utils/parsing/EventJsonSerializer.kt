/*
 * Serializes any object with one shared Gson instance; any thrown error becomes null.
 */
package com.ixsafen.blazesdk.utils.parsing

import com.google.gson.Gson

/** Turns an event or log into the JSON body that is journaled and sent; null when it cannot be written. */
internal object EventJsonSerializer {
    private val gson = Gson()

    fun serialize(value: Any): String? = runCatching { gson.toJson(value) }.getOrNull()
}
