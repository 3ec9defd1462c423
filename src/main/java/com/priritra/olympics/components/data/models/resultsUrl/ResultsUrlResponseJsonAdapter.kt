/*
 * Reads and writes ResultsUrlResponse as JSON for Moshi. fromJson walks the object once and clears
 * a bit in mask0 for each known key it meets. It then calls the plain constructor if every key was
 * present, or else the cached reflective defaults constructor. The flow matches the
 * alerts-response adapter, except that Data is a single nested object rather than a list. toJson
 * emits all five keys in a fixed order.
 */
package com.priritra.olympics.components.data.models.resultsUrl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultsUrlResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResultsUrlResponse>() {

    /**
     * This order fixes the index that selectName returns, and the when branches in fromJson rely
     * on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ResponseCode",
        "Message",
        "ValidityTokenRemainingSeconds",
        "TotalRows",
        "Data",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "responseCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Data is a single nested object here, read and written with the Data adapter that Moshi
     * supplies.
     */
    private val nullableDataAdapter: JsonAdapter<Data?> =
        moshi.adapter(Data::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ResultsUrlResponse>? = null

    override fun fromJson(reader: JsonReader): ResultsUrlResponse {
        reader.beginObject()
        var responseCode: Int? = null
        var message: String? = null
        var validityTokenRemainingSeconds: Int? = null
        var totalRows: Int? = null
        var data: Data? = null
        // Each bit cleared marks a property read from the JSON
        var mask0 = -1
        // Keys may come in any order. Each known key clears its own bit in mask0, and an unknown
        // key is skipped along with its value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    validityTokenRemainingSeconds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    totalRows = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing all five keys leaves mask0 at -32. Every default in ResultsUrlResponse is null,
        // so both paths give the same values; the mask only decides which constructor runs.
        if (mask0 == -32) {
            // All properties were present, call the constructor directly
            return ResultsUrlResponse(responseCode, message, validityTokenRemainingSeconds, totalRows, data)
        }
        // Use the synthetic defaults constructor for the missing properties
        val localConstructor: Constructor<ResultsUrlResponse> = this.constructorRef
            ?: ResultsUrlResponse::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Data::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // With only Message present, mask0 is -1 with 0x2 cleared, which is -3. The set bits 0x1,
        // 0x4, 0x8 and 0x10 then make the constructor use defaults for the other four properties.
        // The final null fills the marker parameter named in the lookup.
        return localConstructor.newInstance(
            responseCode,
            message,
            validityTokenRemainingSeconds,
            totalRows,
            data,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResultsUrlResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null property values are passed to the writer as nulls, not skipped here.
        writer.beginObject()
        writer.name("ResponseCode")
        nullableIntAdapter.toJson(writer, value_.responseCode)
        writer.name("Message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("ValidityTokenRemainingSeconds")
        nullableIntAdapter.toJson(writer, value_.validityTokenRemainingSeconds)
        writer.name("TotalRows")
        nullableIntAdapter.toJson(writer, value_.totalRows)
        writer.name("Data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 40 is the exact length: 21 characters for the prefix, 18 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(").append("ResultsUrlResponse").append(')') }
}
