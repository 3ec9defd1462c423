package com.brinotix.common.framework.api.mapper

import com.android.app.entity.gigya.ConsentsEntity
import com.android.app.entity.gigya.UpdateProfileEntity
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import javax.inject.Inject

class GigyaProfileMapper @Inject constructor() {

    /**
     * @param consents optional consents whose entries are added to the profile and the result
     * @return map of the `profile` and `data` JSON objects plus the consent status entries
     */
    fun toJsonMap(
        entity: UpdateProfileEntity,
        consents: ConsentsEntity?
    ): Map<String, JsonElement> = buildMap {
        // With consents, the country is added to the profile map; without them, the entity's map
        // is used unchanged.
        this["profile"] = JsonObject(
            consents
                ?.addCountryToProfileMap(profileMap = entity.toJsonMap())
                ?: entity.toJsonMap()
        )

        this["data"] = buildMap {
            this["birthday"] = JsonPrimitive(entity.formatBirthday())
            // The personalization object is added only when a site language is present.
            consents?.siteLanguage?.let {
                this["personalization"] = JsonObject(
                    mapOf("siteLanguage" to JsonPrimitive(it))
                )
            }
        }.let { JsonObject(it) }

        // Consent entries are added last, so a "profile" or "data" key among them would replace
        // the objects above.
        consents?.toConsentsMap()?.let { this.putAll(it) }
    }
}
