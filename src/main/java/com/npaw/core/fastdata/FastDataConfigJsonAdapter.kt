/*
 * Streams one JSON object through selectName, starting from the base values. toJson writes the
 * same five keys, so a written config reads back equal. For example, {"h":"x","pt":"10","foo":1}
 * gives host "x" and pingTime 10, with the other fields at their base values.
 */
package com.npaw.core.fastdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Reads "h", "t", "pt", "bt" and "exp" into a FastDataConfig; numbers may come as strings. Missing
 * fields keep the base values; other fields are skipped.
 */
class FastDataConfigJsonAdapter(moshi: Moshi) : JsonAdapter<FastDataConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("h", "t", "pt", "bt", "exp")

    override fun fromJson(reader: JsonReader): FastDataConfig {
        val base = FastDataConfig.base()
        var host = base.host
        var token = base.token
        var pingTime = base.pingTime
        var beatTime = base.beatTime
        var sessionTime = base.sessionTime
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> host = reader.nextString()
                // An explicit null clears the token. "h" has no such branch, so a null host makes
                // nextString throw a JsonDataException.
                1 -> token = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                // nextInt throws on non-integers such as 2.5. A key repeated in the object keeps
                // its last value.
                2 -> pingTime = reader.nextInt()
                3 -> beatTime = reader.nextInt()
                4 -> sessionTime = reader.nextInt()
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FastDataConfig(host, token, pingTime, beatTime, sessionTime)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: FastDataConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("h").value(value_.host)
        // A null token is written as JSON null, which fromJson reads back as null.
        writer.name("t").value(value_.token)
        writer.name("pt").value(value_.pingTime.toLong())
        writer.name("bt").value(value_.beatTime.toLong())
        writer.name("exp").value(value_.sessionTime.toLong())
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FastDataConfig)"
}
