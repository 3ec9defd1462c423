/*
 * Reads and writes a ContextualMenuHeaderLayoutRemote as a JSON object by matching keys against a
 * fixed option list and sending every value through one shared String adapter. fromJson collects
 * the fields in locals and builds the object once the JSON object closes. toJson writes all four
 * keys in a fixed order.
 */
package com.priritra.olympics.results.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContextualMenuHeaderLayoutRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<ContextualMenuHeaderLayoutRemote>() {
    /**
     * The index order here must match the when branches in fromJson, so athleteImg is 0 and alert
     * is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("athleteImg", "disciplinePicto", "nocFlag", "alert")
    /**
     * One adapter serves all four fields, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "athleteImageUrl"
    )

    override fun fromJson(reader: JsonReader): ContextualMenuHeaderLayoutRemote {
        var athleteImageUrl: String? = null
        var pictogramImageUrl: String? = null
        var nocFlagImageUrl: String? = null
        var alert: String? = null
        reader.beginObject()
        // A key missing from the input leaves its local null, so the result keeps null. A repeated
        // key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> athleteImageUrl = nullableStringAdapter.fromJson(reader)
                1 -> pictogramImageUrl = nullableStringAdapter.fromJson(reader)
                2 -> nocFlagImageUrl = nullableStringAdapter.fromJson(reader)
                3 -> alert = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so it is skipped before its
                    // value. For example, {"extra":[1]} is dropped entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContextualMenuHeaderLayoutRemote(
            athleteImageUrl = athleteImageUrl,
            pictogramImageUrl = pictogramImageUrl,
            nocFlagImageUrl = nocFlagImageUrl,
            alert = alert
        )
    }

    override fun toJson(writer: JsonWriter, value: ContextualMenuHeaderLayoutRemote?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("athleteImg")
        // Null properties still pass through the adapter. Moshi's JsonWriter then drops the
        // pending name unless serializeNulls is set.
        nullableStringAdapter.toJson(writer, value.athleteImageUrl)
        writer.name("disciplinePicto")
        nullableStringAdapter.toJson(writer, value.pictogramImageUrl)
        writer.name("nocFlag")
        nullableStringAdapter.toJson(writer, value.nocFlagImageUrl)
        writer.name("alert")
        nullableStringAdapter.toJson(writer, value.alert)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ContextualMenuHeaderLayoutRemote)"
    }
}
