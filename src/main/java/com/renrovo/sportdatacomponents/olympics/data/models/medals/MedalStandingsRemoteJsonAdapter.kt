/*
 * Reads and writes MedalStandingsRemote as a JSON object keyed medalsTable and eventInfo. The list
 * and the nested object go to adapters obtained from the supplied Moshi instance. fromJson records
 * the keys it has seen in mask0 and uses the plain constructor when both are present. Otherwise it
 * uses a reflectively found constructor, cached in constructorRef, that fills in defaults. toJson
 * emits both keys in a fixed order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MedalStandingsRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedalStandingsRemote>() {
    private val options: JsonReader.Options = JsonReader.Options.of("medalsTable", "eventInfo")

    /**
     * Asks for an adapter of the parameterized type List<MedalsTableItemRemote>, so each element
     * is decoded by whatever adapter Moshi holds for MedalsTableItemRemote.
     */
    private val nullableListOfMedalsTableItemRemoteAdapter: JsonAdapter<List<MedalsTableItemRemote>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MedalsTableItemRemote::class.java
            ), emptySet(), "medalsTable"
        )

    private val nullableEventInfoRemoteAdapter: JsonAdapter<EventInfoRemote?> =
        moshi.adapter(EventInfoRemote::class.java, emptySet(), "eventInfo")

    @Volatile
    private var constructorRef: Constructor<MedalStandingsRemote>? = null

    override fun fromJson(reader: JsonReader): MedalStandingsRemote {
        var result: MedalStandingsRemote
        reader.beginObject()
        var medalsTable: List<MedalsTableItemRemote>? = null
        var eventInfo: EventInfoRemote? = null
        // -1 has all bits set. Clearing bit 0 for medalsTable and bit 1 for eventInfo yields -4,
        // the value checked after the loop.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {reader.skipName(); reader.skipValue()}
                0 -> {
                    medalsTable = nullableListOfMedalsTableItemRemoteAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    eventInfo = nullableEventInfoRemoteAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // Bits still set in mask0 mark absent properties, which take their defaults via the synthetic constructor
        if (mask0 == -4) result = MedalStandingsRemote(
            medalsTable = medalsTable,
            eventInfo = eventInfo
        )
        else {
            // The parameter types must match the declared constructor exactly: the two properties,
            // an int mask, then the marker class. For example, with only eventInfo present, mask0
            // is -1 and ~2 = -3, so medalsTable defaults to null.
            val localConstructor = constructorRef ?: MedalStandingsRemote::class.java.getDeclaredConstructor(
                List::class.java,
                EventInfoRemote::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults. The
            // trailing null fills the marker slot.
            result = localConstructor.newInstance(
                medalsTable,
                eventInfo, mask0, null
            )
        }

        @Suppress("KotlinConstantConditions")
        return result
    }

    override fun toJson(writer: JsonWriter, value: MedalStandingsRemote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medalsTable")
        nullableListOfMedalsTableItemRemoteAdapter.toJson(writer, value.medalsTable)

        writer.name("eventInfo")
        nullableEventInfoRemoteAdapter.toJson(writer, value.eventInfo)

        writer.endObject()
    }

    /**
     * 42 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MedalStandingsRemote").append(')')
    }
}
