/*
 * Reads and writes MedalsRemote as a JSON object with a single medalStandings key, passing its
 * value to the adapter Moshi supplies for MedalStandingsRemote. fromJson tracks in a one-bit mask
 * whether that key appeared. If it did not, the object is built through Kotlin's defaults
 * constructor, which is looked up by reflection once and then cached.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantUnitReturnType",
    "MemberVisibilityCanBePrivate",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "DEPRECATION",
    "UNCHECKED_CAST",
)
public class MedalsRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<MedalsRemote>() {
    private val options: JsonReader.Options = JsonReader.Options.of("medalStandings")

    private val medalStandingsAdapter: JsonAdapter<MedalStandingsRemote?> =
            moshi.adapter<MedalStandingsRemote?>(MedalStandingsRemote::class.java,
            emptySet(), "medalStandings")

    @Volatile
    private var cachedConstructor: Constructor<MedalsRemote>? = null

    override fun fromJson(reader: JsonReader): MedalsRemote {
        var medalStandings: MedalStandingsRemote? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Other keys are skipped, name and value together, so the reader stays
                    // positioned on the next name.
                    reader.skipValue()
                }
                0 -> {
                    medalStandings = medalStandingsAdapter.fromJson(reader)
                    // Clearing bit 0 records that the key was present, even when its value was
                    // null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // A present key leaves the mask at 0xfffffffe and the constructor is called directly; an
        // empty object keeps the mask at -1, so bit 0 stays set and the defaults constructor
        // supplies medalStandings = null.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MedalsRemote(
                medalStandings = medalStandings
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MedalsRemote> = this.cachedConstructor
                    ?: MedalsRemote::class.java.getDeclaredConstructor(
                    MedalStandingsRemote::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                medalStandings,
                mask0,
             null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MedalsRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medalStandings")
        // The medalStandings name is always written, and a null value is passed on to the nested
        // adapter.
        medalStandingsAdapter.toJson(writer, value_.medalStandings)

        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length of GeneratedJsonAdapter(MedalsRemote).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MedalsRemote").append(')')
    }
}
