/*
 * Converts EventItemRemote to and from a JSON object with "name", "id" and "category" keys. A
 * single String adapter serves all three fields in both directions. fromJson collects values into
 * locals as keys appear, ignores unknown keys and builds the item after endObject. toJson writes
 * the three keys in a fixed order.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi-generated adapter for [EventItemRemote]. */
class EventItemRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<EventItemRemote>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "category")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): EventItemRemote {
        reader.beginObject()
        var name: String? = null
        var id: String? = null
        var category: String? = null
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the names in options. Given
            // {"category":"c","category":"d"}, the second value overwrites the first, so category
            // is "d".
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> category = stringAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return EventItemRemote(name = name, id = id, category = category)
    }

    override fun toJson(writer: JsonWriter, value_: EventItemRemote?) {
        // A null item is rejected rather than written as JSON null, so callers must wrap the
        // adapter with nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name");     stringAdapter.toJson(writer, value_.name)
        writer.name("id");       stringAdapter.toJson(writer, value_.id)
        writer.name("category"); stringAdapter.toJson(writer, value_.category)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventItemRemote)"
}
