/*
 * Converts between JSON objects and MedalStandingsRemote through Moshi. fromJson passes the
 * medalsTable and eventInfo values to their own adapters and notes each arrival by clearing a bit
 * in mask0. It builds the result with the primary constructor when both fields arrived, or with a
 * reflected defaults constructor otherwise. toJson writes both fields in a fixed order.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalStandingsRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedalStandingsRemote>() {
    private val options: JsonReader.Options = JsonReader.Options.of("medalsTable",
        "eventInfo")
    /**
     * The parameterized List<MedalsTableItemRemote> type makes Moshi supply a list adapter that
     * parses each element as a MedalsTableItemRemote.
     */
    private val medalsTableAdapter: JsonAdapter<List<MedalsTableItemRemote>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MedalsTableItemRemote::class.java),
        emptySet(),
        "medalsTable")

    private val eventInfoAdapter: JsonAdapter<EventInfoRemote?> =
        moshi.adapter(EventInfoRemote::class.java, emptySet(), "eventInfo")

    @Volatile
    private var cachedConstructor: Constructor<MedalStandingsRemote>? = null

    override fun fromJson(reader: JsonReader): MedalStandingsRemote {
        var medalsTable: List<MedalsTableItemRemote>? = null
        var eventInfo: EventInfoRemote? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is medalsTable and 1 is eventInfo, following the order in options; -1 means
            // an unknown key, which is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    medalsTable = medalsTableAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    eventInfo = eventInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let the defaults constructor fill in the rest
        if (mask0 == -4) {
            return MedalStandingsRemote(
                medalsTable = medalsTable,
                eventInfo = eventInfo
            )
        } else {
            // The list parameter is looked up by its erased List class. With only eventInfo
            // present, mask0 is -3 and bit 0 stays set, so medalsTable takes its default of null.
            val localConstructor = cachedConstructor
                ?: MedalStandingsRemote::class.java.getDeclaredConstructor(
                    List::class.java,
                    EventInfoRemote::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            return localConstructor.newInstance(
                medalsTable,
                eventInfo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MedalStandingsRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medalsTable")
        medalsTableAdapter.toJson(writer, value_.medalsTable)
        writer.name("eventInfo")
        eventInfoAdapter.toJson(writer, value_.eventInfo)
        writer.endObject()
    }

    /**
     * 42 is the length of GeneratedJsonAdapter(MedalStandingsRemote).
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MedalStandingsRemote").append(')')
    }
}
