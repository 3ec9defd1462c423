package com.android.app.entity.gigya

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Account request parameters sent to the identity service.
 */
object GigyaRequestParams {
    /**
     * Writes the analytics anonymous id under the account's "data" field.
     */
    fun buildDataPayload(anonymousId: String): Map<String, Any> =
        mapOf("data" to buildJsonObject { put("anonymousId", anonymousId) })
}
