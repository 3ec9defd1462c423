/*
 * A Moshi adapter that converts between FastDataService.Response and a JSON object with a single q
 * field. The contents of that field go to the FastDataConfig adapter taken from the given Moshi
 * instance. Reading rejects a missing or null q by throwing. Writing rejects a null Response by
 * throwing.
 */
package com.npaw.core.fastdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class FastDataService_ResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FastDataService.Response>() {
    /**
     * selectName returns index 0 for the key q and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("q")

    private val fastDataConfigAdapter: JsonAdapter<FastDataConfig> =
        moshi.adapter(FastDataConfig::class.java, emptySet(), "config")

    override fun fromJson(reader: JsonReader): FastDataService.Response {
        reader.beginObject()
        var config: FastDataConfig? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for q counts as an error, not as an absent value; if q appears
                // twice, the later value wins.
                0 -> config = fastDataConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "config",
                    "q",
                    reader
                )
                -1 -> { // Unknown name, skip it.
                    // Skipping both the name and its value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without q, such as {}, throws missingProperty here instead of producing a
        // Response.
        return FastDataService.Response(
            config ?: throw Util.missingProperty("config", "q", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: FastDataService.Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes {"q": <config>}, the same shape that fromJson reads.
        writer.beginObject()
        writer.name("q")
        fastDataConfigAdapter.toJson(writer, value_.config)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FastDataService.Response)"
}
