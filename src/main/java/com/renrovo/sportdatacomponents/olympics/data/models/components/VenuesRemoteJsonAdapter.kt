/*
 * Maps a JSON object with a "venues" array to VenuesRemote and back, handing the array to a Moshi
 * list adapter for VenueItemRemote. fromJson uses a single mask bit to track whether "venues" was
 * read. If the key is absent, construction goes through the reflective defaults constructor cached
 * in constructorRef. toJson throws on a null value and otherwise always writes the "venues" key,
 * leaving the list's output to the list adapter.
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
 * JsonAdapter for [VenuesRemote].
 */
@Suppress("DEPRECATION")
class VenuesRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VenuesRemote>() {
    private val options =
        JsonReader.Options
            .of("venues")

    private val venueListAdapter =
        moshi.adapter<List<VenueItemRemote>>(
            Types.newParameterizedType(
                List::class.java,
                VenueItemRemote::class.java,
            ),
            emptySet(),
            "venues",
        )

    @Volatile
    private var constructorRef: Constructor<VenuesRemote>? = null

    override fun fromJson(reader: JsonReader): VenuesRemote {
        reader.beginObject()
        var venues: List<VenueItemRemote>? = null
        // Starts with all bits set; bit 0 is cleared when "venues" is read.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    venues = venueListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt() // Imposta a 0 il bit per `venues`
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The bit is cleared whatever the list adapter returned, so a value that decodes to null
        // still takes this branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            VenuesRemote(venues = venues)
        } else {
            val localConstructor = constructorRef
                ?: VenuesRemote::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // Reflection happens only on the first such call; later calls reuse constructorRef.
            localConstructor.newInstance(venues, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: VenuesRemote?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("venues")
        venueListAdapter.toJson(writer, value.venues)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VenuesRemote)"
}
