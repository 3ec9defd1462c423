/*
 * Converts MedalEventsItemRemote to and from JSON objects with four known keys, reading three
 * string keys and one integer key through adapters taken from the Moshi instance. fromJson skips
 * unknown keys and notes each known key it reads in a bit mask. It then builds the object directly
 * when all four keys appeared, or otherwise through the cached reflective defaults constructor.
 * toJson always writes the four keys in list order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MedalEventsItemRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MedalEventsItemRemote>() {
    /**
     * Positions here, from eventId at 0 to eventOrder at 3, are the values selectName returns and
     * the when branches in fromJson expect.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("eventId", "eventName", "eventUnitName", "eventOrder")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "eventId")

    /**
     * Boxed Int so a missing or null eventOrder stays null instead of failing as a primitive.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "eventOrder")

    @Volatile
    private var constructorRef: Constructor<MedalEventsItemRemote>? = null

    override fun fromJson(reader: JsonReader): MedalEventsItemRemote {
        var eventId: String? = null
        var eventName: String? = null
        var eventUnitName: String? = null
        var eventOrder: Int? = null
        // Starts as all ones; reading key n clears bit n, leaving set bits for keys not seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eventId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    eventName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    eventUnitName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    eventOrder = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // Four keys clear bits 0 to 3 of -1, giving 0xfffffff0. A body with only eventId and
        // eventOrder clears bits 0 and 3, leaves bits 1 and 2 set and goes to the reflective
        // branch.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MedalEventsItemRemote(
                eventId = eventId,
                eventName = eventName,
                eventUnitName = eventUnitName,
                eventOrder = eventOrder
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    MedalEventsItemRemote::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
            { this.constructorRef = it }
            // The mask follows the four values, and its set bits make the matching parameters use
            // their null defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                eventId,
                eventName,
                eventUnitName,
                eventOrder,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws NullPointerException, so callers that may pass null need the nullSafe
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: MedalEventsItemRemote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eventId")
        stringAdapter.toJson(writer, value.eventId)

        writer.name("eventName")
        stringAdapter.toJson(writer, value.eventName)

        writer.name("eventUnitName")
        stringAdapter.toJson(writer, value.eventUnitName)

        writer.name("eventOrder")
        integerAdapter.toJson(writer, value.eventOrder)

        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the exact length of the result: the 21-character prefix, the 21-character class
        // name and the closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("MedalEventsItemRemote").append(')')
        }
    }
}
