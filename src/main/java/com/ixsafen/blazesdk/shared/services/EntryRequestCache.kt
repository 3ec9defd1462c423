/*
 * Holds one value per entry id in a concurrent map; clearing an unknown id does nothing.
 */
package com.ixsafen.blazesdk.shared.services

import java.util.concurrent.ConcurrentHashMap

/** Requests made for each entry (a widget or player id), dropped when the entry is cleared. */
internal object EntryRequestCache {

    private val requests = ConcurrentHashMap<String, Any>()

    fun clear(entryId: String) {
        requests.remove(entryId)
    }
}
