/*
 * Reads and writes MedalsRemote as a JSON object with one key, medalStandings, handing its value
 * to Moshi's MedalStandingsRemote adapter. A one-bit mask records whether the key appeared. If it
 * did, the plain constructor runs; otherwise a reflective defaults constructor, cached in a
 * volatile field, builds the object with medalStandings left at its default.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MedalsRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<MedalsRemote>() {
    private val options: JsonReader.Options = JsonReader.Options.of("medalStandings")

    private val medalStandingsRemoteAdapter: JsonAdapter<MedalStandingsRemote?> =
            moshi.adapter(MedalStandingsRemote::class.java, emptySet(), "medalStandings")

    @Volatile
    private var lastUsedConstructorInstance: Constructor<MedalsRemote>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MedalsRemote)"

    override fun fromJson(reader: JsonReader): MedalsRemote {
        var medalStandings: MedalStandingsRemote? = null
        // Bit 0 is cleared when medalStandings is read; a set bit tells the defaults constructor
        // to use the default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    medalStandings = medalStandingsRemoteAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Other keys are skipped, name and value, so the reader stays aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning the key was present, even if its value was null.
        return if (mask == -2) {
            MedalsRemote(medalStandings)
        } else {
            val localConstructor: Constructor<MedalsRemote>? = lastUsedConstructorInstance
            val constructorInstance: Constructor<MedalsRemote> =
                    localConstructor ?: MedalsRemote::class.java.getDeclaredConstructor(MedalStandingsRemote::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                lastUsedConstructorInstance = it
            }
            // Arguments are the value, the mask (-1 when the key was absent), and null for the
            // marker slot.
            constructorInstance.newInstance(medalStandings, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MedalsRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medalStandings")
        medalStandingsRemoteAdapter.toJson(writer, value_.medalStandings)
        writer.endObject()
    }
}
