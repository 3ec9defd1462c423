/*
 * Keeps a thread-safe key-value store of host-app context. Every read and write locks on the
 * manager instance, so single-key calls and whole-map replacement never interleave.
 */
package com.ixsafen.blazesdk.hosting_app_context

import androidx.annotation.Keep

@Keep
internal class BlazeHostingAppContextManager: IBlazeHostingAppContextManager {
    private val hostingAppContextMap = mutableMapOf<String, Any>()

    override fun setValue(key: String, value: Any?) {
        synchronized(this) {
            // A null value removes the key, so the map never holds nulls and setValue(k, null)
            // acts like deleteValue(k).
            if (value == null){
                hostingAppContextMap.remove(key)
            } else {
                hostingAppContextMap[key] = value
            }
        }
    }

    override fun getValue(key: String): Any? {
        synchronized(this) {
            return hostingAppContextMap[key]
        }
    }

    override fun deleteValue(key: String) {
        synchronized(this) {
            hostingAppContextMap.remove(key)
        }
    }

    override var context: Map<String, Any>
        get() {
            synchronized(this) {
                return hostingAppContextMap.toMap()
            }
        }
        set(value) {
            synchronized(this) {
                // Clearing and refilling under one lock keeps readers from seeing a half-replaced
                // map.
                hostingAppContextMap.clear()
                hostingAppContextMap.putAll(value)
            }
        }
}
