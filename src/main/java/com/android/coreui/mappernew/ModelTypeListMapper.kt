/*
 * Reads a JSON array of strings and turns it into ItemLabel values. Input that is not a String
 * gives an empty list, and so does a parse failure, which is logged.
 */
package com.android.coreui.mappernew

import com.android.coreui.model.ItemLabel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import timber.log.Timber

class ModelTypeListMapper @Inject constructor(
    private val gson: Gson,
) {
    fun parseModelTypes(entity: Any?): List<ItemLabel> {
        val json = entity as? String ?: return emptyList()
        // A null parse result, as from an empty string, fails the non-null declared type and is
        // caught as a NullPointerException.
        val list: List<String> = try {
            gson.fromJson(
                json,
                StringListTypeToken().type,
            )
        } catch (e: NullPointerException) {
            Timber.d("Error parsing list of ${String::class.java.simpleName} from null value")
            emptyList()
        } catch (e: JsonSyntaxException) {
            Timber.d("Error parsing list of ${String::class.java.simpleName} from json: $json")
            emptyList()
        }
        // Each entry is lowercased and compared with the three label values, and entries with no
        // match are dropped. Order and duplicates are kept, so two equal matching strings give
        // that label twice.
        return list.mapNotNull { string ->
            with(string.lowercase()) {
                when (this) {
                    ItemLabel.Type1.value -> ItemLabel.Type1
                    ItemLabel.Type2.value -> ItemLabel.Type2
                    ItemLabel.Type3.value -> ItemLabel.Type3
                    else -> null
                }
            }
        }
    }

    private class StringListTypeToken : TypeToken<ArrayList<String>>()
}
