/*
 * Converts between JSON objects and ResultsPageAlertsResponse for Moshi. The nested adapters are
 * resolved from the given Moshi once, when the adapter is built. fromJson reads the five known
 * keys in any order, notes in a bitmask which ones appeared, and then picks a constructor. If
 * every key was present it calls the plain constructor. Otherwise it uses the class's defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes the same five keys
 * in a fixed order.
 */
package com.priritra.olympics.components.data.models.resultsUrl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultsPageAlertsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResultsPageAlertsResponse>() {

    /**
     * selectName returns the position of a key in this list, so the order here must match the when
     * branches in fromJson: ResponseCode is 0 and Data is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ResponseCode",
        "Message",
        "ValidityTokenRemainingSeconds",
        "TotalRows",
        "Data",
    )

    /**
     * One adapter instance is reused for all three Int? properties, both when reading and when
     * writing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "responseCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Built from a parameterized List<DataItem> type, so each element is read and written with
     * DataItem's own adapter and may be null.
     */
    private val nullableListOfDataItemAdapter: JsonAdapter<List<DataItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DataItem::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ResultsPageAlertsResponse>? = null

    override fun fromJson(reader: JsonReader): ResultsPageAlertsResponse {
        reader.beginObject()
        var responseCode: Int? = null
        var message: String? = null
        var validityTokenRemainingSeconds: Int? = null
        var totalRows: Int? = null
        var data: List<DataItem?>? = null
        // Each bit cleared marks a property read from the JSON
        var mask0 = -1
        // A key repeated in the input is read again, and its later value overwrites the earlier
        // one.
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
                    data = nullableListOfDataItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // extra keys in the response don't stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, meaning all five keys were seen. An explicit
        // JSON null also clears its bit, so that property gets null rather than its default.
        if (mask0 == -32) {
            // All properties were present, call the constructor directly
            return ResultsPageAlertsResponse(responseCode, message, validityTokenRemainingSeconds, totalRows, data)
        }
        // Use the synthetic defaults constructor for the missing properties
        val localConstructor: Constructor<ResultsPageAlertsResponse> = this.constructorRef
            ?: ResultsPageAlertsResponse::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which parameters take their defaults. For
        // example, with only ResponseCode and Data present, mask0 is -1 with 0x1 and 0x10 cleared,
        // which is -18, leaving 0x2, 0x4 and 0x8 set for Message, ValidityTokenRemainingSeconds
        // and TotalRows. The lookup above lists the five property types, an Int mask and the
        // marker class, and it must change together with the class's properties.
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
        value_: ResultsPageAlertsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order of options, each through the same adapter used for
        // reading.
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
        nullableListOfDataItemAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity 47 is exactly the length of the result: 21 characters for the prefix, 25 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(").append("ResultsPageAlertsResponse").append(')') }
}
