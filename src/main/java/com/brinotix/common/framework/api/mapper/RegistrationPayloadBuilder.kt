/*
 * Builds key-value maps for a registration request. buildPayload nests JSON objects for language,
 * registration source, site language and anonymous id. buildBasicPayload sends only the source
 * label and the anonymous id. Both share the label from regSourceLabel.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.LanguageEntity
import com.android.app.entity.gigya.RegSourceSuffix
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import javax.inject.Inject

class RegistrationPayloadBuilder @Inject constructor() {

    /**
     * NONE yields the bare label, and any other suffix is appended after a hyphen using its value.
     */
    private fun regSourceLabel(fromRegSource: RegSourceSuffix) = when (fromRegSource) {
        RegSourceSuffix.NONE -> "ExampleAppAA"
        else -> "ExampleAppAA-${fromRegSource.value}"
    }

    fun buildPayload(
        language: LanguageEntity?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String,
    ): Map<String, Any> {
        // The values mix plain strings and JsonElements, hence Map<String, Any>. A null language
        // turns both language entries into JSON null.
        return mapOf(
            "regSource" to regSourceLabel(fromRegSource),
            "lang" to JsonPrimitive(language?.gigyaCode),
            "data" to JsonObject(
                content = mapOf(
                    "utility" to JsonObject(mapOf("registrationSource" to JsonPrimitive("src-gigya-OCAA"))),
                    "personalization" to JsonObject(mapOf("siteLanguage" to JsonPrimitive(language?.code))),
                    "anonymousId" to JsonPrimitive(anonymousId),
                ),
            ),
        )
    }

    fun buildBasicPayload(
        fromRegSource: RegSourceSuffix,
        anonymousId: String,
    ): Map<String, Any> {
        // Here anonymousId is a plain String at the top level, while buildPayload wraps it in a
        // JsonPrimitive inside "data".
        return mapOf(
            "regSource" to regSourceLabel(fromRegSource),
            "anonymousId" to anonymousId,
        )
    }
}
