/*
 * Builds bookmarkedUnits write parameters for a uid, with updateBehavior set to replace and the
 * events string placed under data.
 */
package com.android.app.entity.gigya

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.JsonPrimitive

class BookmarkedUnitsSyncParams(
    private val uid: String,
    private val eventsGson: String,
) : ParamsProvider {
    override fun getParams(): Map<String, Any> {
        val params = mapOf (
            "type" to "bookmarkedUnits",
            "oid" to uid,
            "updateBehavior" to "replace",
            "data" to buildJsonObject { put("payload", JsonPrimitive(eventsGson)) }
        )
        return params
    }
}
