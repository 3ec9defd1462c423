/*
 * Converts optional profile fields into a map of JSON primitives for a profile update, keyed by
 * the field names the map uses (zip, gender and so on).
 */
package com.android.app.entity.gigya

import com.android.app.ext.plusNonNull
import kotlinx.serialization.json.JsonPrimitive

data class UpdateProfileEntity(
        val firstName: String? = null,
        val lastName: String? = null,
        val birthDay: Int? = null,
        val birthMonth: Int? = null,
        val birthYear: Int? = null,
        val zipCode: String? = null,
        val genderCode: String? = null,
        val countryCode: String? = null
) {

    fun toJsonMap(): Map<String, JsonPrimitive> {
        // These four keys are always present: JsonPrimitive of a null String gives JsonNull, which
        // is itself a JsonPrimitive, so an unset name, zip or gender goes out as an explicit JSON
        // null instead of being left out. For example, firstName null maps firstName to JsonNull.
        val fields = mapOf(
                "firstName" to JsonPrimitive(firstName),
                "lastName" to JsonPrimitive(lastName),
                "zip" to JsonPrimitive(zipCode),
                "gender" to JsonPrimitive(genderCode)
        )

        // Birth date parts are only sent when set
        return fields.plusNonNull(
                "birthDay" to birthDay?.let { JsonPrimitive(it) },
                "birthMonth" to birthMonth?.let { JsonPrimitive(it) },
                "birthYear" to birthYear?.let { JsonPrimitive(it) }
        )
    }
}
