/*
 * Maps a JSON object with a "nocs" array to NocsRemote and back, handing the array to a Moshi list
 * adapter for NocItemRemote. fromJson records in a bit mask whether "nocs" was read. It then calls
 * either the plain constructor or the Kotlin defaults constructor cached in constructorRef.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * JsonAdapter for [NocsRemote].
 */
@Suppress("DEPRECATION")
class NocsRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NocsRemote>() {
    private val options =
        JsonReader.Options
            .of("nocs")

    private val nocsAdapter =
        moshi.adapter<List<NocItemRemote>>(
            Types.newParameterizedType(
                List::class.java,
                NocItemRemote::class.java,
            ),
            emptySet(),
            "nocs",
        )

    /**
     * Fetched by reflection the first time "nocs" is missing; if two threads race here, both just
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NocsRemote>? = null

    override fun fromJson(reader: JsonReader): NocsRemote {
        reader.beginObject()
        var nocs: List<NocItemRemote>? = null
        var mask0 = -1 // Maschera per indicare i campi mancanti durante la creazione

        while (reader.hasNext()) {
            // Unknown keys give -1 and are not consumed by selectName, so the -1 branch must skip
            // both the name and the value.
            when (reader.selectName(options)) {
                0 -> {
                    nocs = nocsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt() // Imposta a 0 il bit per `nocs`
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The mask is -2 only when "nocs" was present; if the key repeats, the last value wins.
        return if (mask0 == 0xfffffffe.toInt()) {
            NocsRemote(nocs)
        } else {
            val localConstructor = constructorRef
                ?: NocsRemote::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // Set bits tell this constructor which parameters take their declared defaults; the
            // null fills the marker slot.
            localConstructor.newInstance(nocs, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: NocsRemote?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("nocs")
        nocsAdapter.toJson(writer, value.nocs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NocsRemote)"
}
