/*
 * Reads and writes SettingsDto as a JSON object with one numeric field, and hands the number
 * itself to Moshi's Double adapter. fromJson walks every key, keeps the latest value for the known
 * one, discards the others, and then builds the DTO. toJson writes the same single-field shape
 * back.
 */
package com.orange.audioforall.sdk.data.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SettingsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsDto>() {
    /**
     * selectName returns an index into this list, so 0 means the known key and -1 means any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("geolocationCacheDuration")


    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "geolocationCacheDuration")

    override fun fromJson(reader: JsonReader): SettingsDto {
        reader.beginObject()
        var geolocationCacheDuration: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here at once, and a repeated key overwrites the earlier
                    // value.
                    geolocationCacheDuration = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "geolocationCacheDuration",
                            "geolocationCacheDuration",
                            reader
                        )
                }

                -1 -> {
                    // Unknown keys are skipped together with their values so that the reader stays
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null, so an empty object {} is rejected.
        return SettingsDto(geolocationCacheDuration
            ?: throw missingProperty(
                "geolocationCacheDuration",
                "geolocationCacheDuration",
                reader
            ))
    }

    override fun toJson(writer: JsonWriter, value_: SettingsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("geolocationCacheDuration")
        doubleAdapter.toJson(writer, value_.geolocationCacheDuration)
        writer.endObject()

    }

    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter(")
            append("SettingsDto")
            append(')')
        }
}
