/*
 * Builds the JSON-shaped payloads for a consent update from the field lists and optional profile
 * values held in the data class. toRequestMap merges the granted consent fields with a "profile"
 * object and a "data" object, then attaches the registration token. toConsentsMap covers both
 * granted and revoked fields, without profile or data.
 */
package com.android.app.entity.gigya

import com.android.app.ext.buildPreferenceMap
import com.android.app.ext.plusNonNull
import com.android.app.ext.withRegToken
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Consent fields to grant or revoke, together with the profile and data fields sent with them.
 */
data class ConsentsEntity(
    val gigyaFieldsToAdd: List<String> = emptyList(),
    val gigyaFieldsToRemove: List<String> = emptyList(),
    val siteLanguage: String? = null,
    val countryCode: String? = null,
    val zipCode: String? = null,
    val genderCode: String? = null,
) {
    // Granted consents, profile and data, with the registration token attached
    fun toRequestMap(regToken: String?): Map<String, Any> {
        val base = buildConsentsMap()
        return base.withRegToken(regToken)
    }

    private fun buildConsentsMap(): Map<String, JsonElement> {
        // Only granted fields go into the request map; gigyaFieldsToRemove does not reach it here.
        val allowed = buildPreferenceMap(gigyaFieldsToAdd.map { it to true })
        // Map plus a Pair puts that key last, so a consent field named "profile" or "data" would
        // be replaced by the built object.
        return allowed + buildProfilePair() + buildDataPair()
    }

    // Every consent field: granted ones set to true, revoked ones to false
    fun toConsentsMap(): Map<String, JsonElement> {
        val allowed = gigyaFieldsToAdd.map { it to true }
        val denied = gigyaFieldsToRemove.map { it to false }
        return buildPreferenceMap(allowed + denied)
    }

    private fun buildProfilePair(): Pair<String, JsonObject> {
        // The country key is always present: a null countryCode becomes JsonPrimitive(null), which
        // is JSON null.
        val profileMap = mapOf("country" to JsonPrimitive(countryCode))
        val finalProfileMap = profileMap.plusNonNull(
            "gender" to genderCode?.let { JsonPrimitive(it) },
            "zip" to zipCode?.let { JsonPrimitive(it) },
        )
        return "profile" to JsonObject(finalProfileMap)
    }

    private fun buildDataPair(): Pair<String, JsonObject> {
        val dataMap = buildMap<String, JsonElement> {
            put("utility", JsonObject(mapOf("registrationSource" to JsonPrimitive("src-gigya-OCAA"))))
            // The personalization entry is added only when siteLanguage is set, while the utility
            // entry is always there.
            if (siteLanguage != null) put("personalization", JsonObject(mapOf("siteLanguage" to JsonPrimitive(siteLanguage))))
        }
        return "data" to JsonObject(dataMap)
    }

    fun addCountryToProfileMap(profileMap: Map<String, JsonPrimitive>): Map<String, JsonElement> {
        return if (countryCode != null) {
            // On a key clash the right-hand map wins, so an existing "country" entry is
            // overwritten; with no countryCode the input comes back unchanged.
            profileMap + mapOf("country" to JsonPrimitive(countryCode))
        } else {
            profileMap
        }
    }
}
