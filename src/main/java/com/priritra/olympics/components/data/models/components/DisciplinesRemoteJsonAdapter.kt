/*
 * Converts between JSON objects and DisciplinesRemote using Moshi's streaming reader and writer.
 * fromJson walks the object key by key, passes the "disciplines" value to a list adapter looked up
 * once at construction, and skips every other key. toJson writes that single key back. Both
 * methods expect the reader or writer to be positioned at the start of an object.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi-generated adapter for [DisciplinesRemote].
 */
class DisciplinesRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<DisciplinesRemote>() {

    private val options: JsonReader.Options = JsonReader.Options.of("disciplines")
    private val disciplinesAdapter: JsonAdapter<List<DisciplineItemRemote>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DisciplineItemRemote::class.java),
            emptySet(),
            "disciplines"
        )

    override fun fromJson(reader: JsonReader): DisciplinesRemote {
        reader.beginObject()
        var disciplines: List<DisciplineItemRemote>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns the key's index in options, so 0 means "disciplines". A
                // repeated key overwrites the earlier list, and a missing key leaves it null.
                0 -> disciplines = disciplinesAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return DisciplinesRemote(disciplines = disciplines)
    }

    override fun toJson(writer: JsonWriter, value_: DisciplinesRemote?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("disciplines")
        disciplinesAdapter.toJson(writer, value_.disciplines)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DisciplinesRemote)"
}
