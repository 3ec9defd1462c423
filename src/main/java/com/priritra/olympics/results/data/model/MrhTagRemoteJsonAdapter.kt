/*
 * Reads and writes MrhTagRemote, a class with no properties, for Moshi.
 */
package com.priritra.olympics.results.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for MrhTagRemote; the tag's content is skipped, since nothing reads it.
 */
@Suppress("UNUSED_PARAMETER")
class MrhTagRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<MrhTagRemote>() {
    override fun fromJson(reader: JsonReader): MrhTagRemote {
        // skipValue consumes the whole tag, whether it is an object, an array or a primitive,
        // leaving the reader on the next token.
        reader.skipValue()
        return MrhTagRemote()
    }

    override fun toJson(writer: JsonWriter, value: MrhTagRemote?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Any non-null tag is written as {}, so a read-then-write round trip turns any tag content
        // into an empty object.
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MrhTagRemote)"
}
