/*
 * Reads a block's "countries" field as a JSON object of string keys to integer values. It falls
 * back to an empty map when the field is missing, blank or malformed, or when the parse throws a
 * NullPointerException.
 */
package com.android.coreui.mapper

import com.android.app.entity.ContentBlockEntity
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import javax.inject.Inject

class CountriesMapper @Inject constructor(private val gson: Gson) {
    class CountriesTypeToken : TypeToken<HashMap<String, Int>>()

    fun getCountries(entity: ContentBlockEntity): Map<String, Int> {
        val countriesKey = "countries"
        val list: Map<String, Int> = if (!entity.content[countriesKey].isNullOrBlank()) {
            try {
                try {
                    gson.fromJson(
                        entity.content[countriesKey],
                        CountriesTypeToken().type
                    )
                } catch (e: NullPointerException) {
                    emptyMap()
                }
            } catch (e: JsonSyntaxException) {
                emptyMap()
            }
        } else {
            emptyMap()
        }
        return list
    }

    /**
     * Exposes the injected Gson so callers can reuse the same instance.
     */
    fun getGson() = this.gson
}
