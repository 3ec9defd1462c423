/*
 * Maps a JSON object with "name" and "id" strings to VenueItemRemote and back, reading both keys
 * through one shared String adapter. fromJson clears one mask bit per key it sees and uses the
 * plain constructor only when both keys were present. Otherwise it goes through the Kotlin
 * defaults constructor, which is looked up once by reflection and cached in constructorRef. toJson
 * requires a non-null value and writes both keys in a fixed order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * JsonAdapter for [VenueItemRemote].
 */
@Suppress("DEPRECATION")
class VenueItemRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VenueItemRemote>() {
    private val options =
        JsonReader.Options
            .of("name", "id")

    /**
     * One adapter serves both the name and the id properties.
     */
    private val stringAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "name",
        )

    @Volatile
    private var constructorRef: Constructor<VenueItemRemote>? = null

    override fun fromJson(reader: JsonReader): VenueItemRemote {
        reader.beginObject()
        var name: String? = null
        var id: String? = null
        var mask0 = -1 // Maschera per indicare i campi mancanti durante la creazione

        while (reader.hasNext()) {
            // Index 0 is "name" and index 1 is "id", matching the order given to options; unknown
            // keys return -1.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt() // Imposta a 0 il bit per `name`
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt() // Imposta a 0 il bit per `id`
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xfffffffc has bits 0 and 1 cleared, so both keys were read. For example, an object with
        // only "name" leaves mask0 at 0xfffffffe and takes the else branch.
        return if (mask0 == 0xfffffffc.toInt()) {
            // Tutti i campi sono stati forniti
            VenueItemRemote(
                name = name,
                id = id,
            )
        } else {
            // Alcuni campi non sono stati forniti, utilizza il costruttore con la maschera
            val localConstructor = constructorRef
                ?: VenueItemRemote::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // Any bit still set makes that parameter fall back to its declared default, which is
            // null for both properties here.
            localConstructor.newInstance(name, id, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: VenueItemRemote?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VenueItemRemote)"
}
