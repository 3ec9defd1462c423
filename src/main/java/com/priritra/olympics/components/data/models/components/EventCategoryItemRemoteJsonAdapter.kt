/*
 * Maps a JSON object with "name" and "id" keys to EventCategoryItemRemote and back. One String
 * adapter, fetched once, decodes and encodes both fields. fromJson fills local variables as keys
 * arrive in any order and builds the object only after the closing brace.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi-generated adapter for [EventCategoryItemRemote]. */
class EventCategoryItemRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<EventCategoryItemRemote>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): EventCategoryItemRemote {
        reader.beginObject()
        var name: String? = null
        var id: String? = null
        while (reader.hasNext()) {
            // The branches rely on the order in options: "name" is 0 and "id" is 1, so reordering
            // one requires reordering the other. For {"id":"a","x":1}, id becomes "a", x is
            // skipped and name stays null.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return EventCategoryItemRemote(name = name, id = id)
    }

    override fun toJson(writer: JsonWriter, value_: EventCategoryItemRemote?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("id");   stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventCategoryItemRemote)"
}
