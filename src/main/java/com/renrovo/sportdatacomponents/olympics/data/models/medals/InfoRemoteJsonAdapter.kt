/*
 * Converts InfoRemote to and from a JSON object keyed finishedEvents and lastUpdateOdfTime.
 * fromJson matches each key against options, decodes its value through that field's adapter and
 * clears that field's bit in mask0. The remaining bits then choose between the plain constructor
 * and a default-filling constructor cached in constructorRef. toJson writes both keys in a fixed
 * order through the same adapters.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InfoRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfoRemote>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the 0 and 1
     * branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("finishedEvents", "lastUpdateOdfTime")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "finishedEvents")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "lastUpdateOdfTime"
    )

    @Volatile
    private var constructorRef: Constructor<InfoRemote>? = null

    override fun fromJson(reader: JsonReader): InfoRemote {
        var result: InfoRemote
        reader.beginObject()
        var finishedEvents: Int? = null
        var lastUpdateOdfTime: String? = null
        // Starts with every bit set. Bit 0 stands for finishedEvents and bit 1 stands for
        // lastUpdateOdfTime.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {reader.skipName(); reader.skipValue()}
                0 -> {
                    finishedEvents = intAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    lastUpdateOdfTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // Bits still set in mask0 mark absent properties, which take their defaults via the synthetic constructor
        if (mask0 == -4) result = InfoRemote(
            finishedEvents = finishedEvents,
            lastUpdateOdfTime = lastUpdateOdfTime
        )
        else {
            // Example: if only finishedEvents arrives, mask0 is -1 and ~1 = -2, so bit 1 stays set
            // and lastUpdateOdfTime takes its default. The lookup is stored after first use.
            // Concurrent first calls can only repeat it.
            val localConstructor = constructorRef ?: InfoRemote::class.java.getDeclaredConstructor(
                java.lang.Integer::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The arguments follow the property order, then the mask, then null for the marker
            // parameter.
            result = localConstructor.newInstance(
                finishedEvents,
                lastUpdateOdfTime, mask0, null
            )
        }

        @Suppress("KotlinConstantConditions")
        return result
    }

    override fun toJson(writer: JsonWriter, value: InfoRemote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("finishedEvents")
        intAdapter.toJson(writer, value.finishedEvents)

        writer.name("lastUpdateOdfTime")
        nullableStringAdapter.toJson(writer, value.lastUpdateOdfTime)

        writer.endObject()
    }

    /**
     * 32 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("InfoRemote").append(')')
    }
}
