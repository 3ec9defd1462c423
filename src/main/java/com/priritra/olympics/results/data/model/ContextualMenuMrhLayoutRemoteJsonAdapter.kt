/*
 * Converts ContextualMenuMrhLayoutRemote to and from JSON for Moshi, in the form of a generated
 * adapter. Reading streams the object once, matching each key against a prebuilt option table. It
 * hands each value to a nested adapter obtained from the Moshi instance at construction. Writing
 * emits the three keys in a fixed order, passing null fields to those nested adapters as they are.
 */
package com.priritra.olympics.results.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adapter for ContextualMenuMrhLayoutRemote; every field is optional and unknown keys are skipped.
 */
class ContextualMenuMrhLayoutRemoteJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContextualMenuMrhLayoutRemote>() {
    /**
     * selectName returns an index into this table, so its order must stay in step with the
     * branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "countryCode", "mrhItems")

    /**
     * One String adapter serves both title and countryCode. The last argument only labels the
     * field in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * A parameterized List type makes Moshi build a list adapter whose elements go through its
     * adapter for ContextualMenuMrhItemRemote.
     */
    private val listAdapter: JsonAdapter<List<ContextualMenuMrhItemRemote>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ContextualMenuMrhItemRemote::class.java),
        emptySet(),
        "mrhItems"
    )

    /**
     * A missing key leaves its local at null, so {} yields a layout with all three fields null. A
     * repeated key overwrites its earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): ContextualMenuMrhLayoutRemote {
        var title: String? = null
        var countryCode: String? = null
        var mrhItems: List<ContextualMenuMrhItemRemote>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> countryCode = stringAdapter.fromJson(reader)
                2 -> mrhItems = listAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the key is not in options. Both the name and its value must be
                    // consumed, or the next selectName would read the unknown value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContextualMenuMrhLayoutRemote(title = title, countryCode = countryCode, mrhItems = mrhItems)
    }

    override fun toJson(writer: JsonWriter, value: ContextualMenuMrhLayoutRemote?) {
        // A null layout is refused here. Callers that need null support wrap the adapter with
        // nullSafe(), which handles null before reaching this method.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("mrhItems")
        listAdapter.toJson(writer, value.mrhItems)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContextualMenuMrhLayoutRemote)"
}
