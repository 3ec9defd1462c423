/*
 * Converts MedalistRemote to and from JSON with Moshi, using the keys competitionCode, athletes
 * and info. fromJson walks the object once and hands each known key to a delegate adapter built in
 * the constructor. It records each key it sees by clearing a bit in a mask. When all three keys
 * were seen it calls the plain constructor. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, caches that constructor in constructorRef, and lets unset
 * parameters take their declared defaults.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalistRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedalistRemote>() {
    /**
     * The position of each name here is the index selectName returns, and that index picks both
     * the when branch and the mask bit below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("competitionCode", "athletes", "info")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "competitionCode")

    private val nullableListOfAthletesItemNullableAdapter: JsonAdapter<List<AthletesItemRemote>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AthletesItemRemote::class.java),
            emptySet(), "athletes"
        )

    private val nullableInfoNullableAdapter: JsonAdapter<InfoRemote?> =
        moshi.adapter(InfoRemote::class.java, emptySet(), "info")


    /**
     * Looked up the first time an object lacks a key, then reused; two threads racing here each
     * fetch an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MedalistRemote>? = null

    override fun fromJson(reader: JsonReader): MedalistRemote {
        var athletes: List<AthletesItemRemote>? = null
        var competitionCode: String? = null
        var info: InfoRemote? = null

        // Each field read clears its bit; bits still set mark parameters left to their defaults
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    competitionCode = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    athletes = nullableListOfAthletesItemNullableAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    info = nullableInfoNullableAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 2 of -1 leaves -8, so this holds only when every key was read.
        return if (mask == -8) {
            MedalistRemote(
                competitionCode = competitionCode,
                athletes = athletes,
                info = info,
            )
        } else {
            // Example: if only athletes is present, mask is -3, with bits 0 and 2 still set, so
            // the default constructor fills competitionCode and info from their defaults.
            val localConstructor: Constructor<MedalistRemote> = constructorRef ?: MedalistRemote::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                InfoRemote::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                competitionCode,
                athletes,
                info,
                mask,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MedalistRemote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written even when a value is null; Moshi's writer drops null pairs
        // unless serializeNulls is on.
        writer.beginObject()
        writer.name("competitionCode")
        stringAdapter.toJson(writer, value.competitionCode)
        writer.name("athletes")
        nullableListOfAthletesItemNullableAdapter.toJson(writer, value.athletes)
        writer.name("info")
        nullableInfoNullableAdapter.toJson(writer, value.info)

        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MedalistRemote").append(')')
    }
}
