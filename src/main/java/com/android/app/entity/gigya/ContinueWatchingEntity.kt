/*
 * Turns three parallel lists into a continue-watching parameter map. Each list becomes its own
 * JSON array under "videoID", "elapsedSeconds" and "date", and these are wrapped with the type,
 * the oid built from uid, and a replace update behavior.
 */
package com.android.app.entity.gigya

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

class ContinueWatchingEntity(
    private val uid: String,
    private val videoIds: List<String>,
    private val elapsedSeconds: List<Int>,
    private val date: List<String>,
) : ParamsProvider {
    override fun getParams(): Map<String, Any?> {
        // List lengths are never compared, so each array keeps its list's size and the arrays line
        // up only by index.
        val videoIdsArray = buildJsonArray {
            videoIds.forEach { add(JsonPrimitive(it)) }
        }
        val elapsedSecondsArray = buildJsonArray {
            elapsedSeconds.forEach { add(JsonPrimitive(it)) }
        }
        val dateArray = buildJsonArray {
            date.forEach { add(JsonPrimitive(it)) }
        }

        val dataObject = buildJsonObject {
            put("videoID", videoIdsArray)
            put("elapsedSeconds", elapsedSecondsArray)
            put("date", dateArray)
        }

        return mapOf(
            "type" to "continueWatching",
            "oid" to uid.asOidParameter(),
            "updateBehavior" to "replace",
            "data" to dataObject
        )
    }
}
