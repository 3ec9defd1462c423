/*
 * Converts between JSON objects and InfoRemote through Moshi. fromJson hands each recognized key's
 * value to that field's adapter and tracks which fields arrived in a bitmask. That mask then picks
 * the primary constructor or a reflected defaults constructor, which is cached in
 * cachedConstructor. toJson writes both fields in a fixed order.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfoRemote>() {
    /**
     * selectName returns the index into this list: 0 for finishedEvents, 1 for lastUpdateOdfTime,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("finishedEvents",
        "lastUpdateOdfTime")
    private val finishedEventsAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "finishedEvents")

    private val lastUpdateOdfTimeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastUpdateOdfTime")

    @Volatile
    private var cachedConstructor: Constructor<InfoRemote>? = null

    override fun fromJson(reader: JsonReader): InfoRemote {
        var finishedEvents: Int? = null
        var lastUpdateOdfTime: String? = null
        // Every bit starts set, and a read clears bit 0 for finishedEvents or bit 1 for
        // lastUpdateOdfTime, so the set bits mark fields still absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader in step past unknown
                    // keys.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    finishedEvents = finishedEventsAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    lastUpdateOdfTime = lastUpdateOdfTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let the defaults constructor fill in the rest
        if (mask0 == -4) {
            return InfoRemote(
                finishedEvents = finishedEvents,
                lastUpdateOdfTime = lastUpdateOdfTime
            )
        } else {
            // For example, if only finishedEvents arrived, mask0 is -2 and bit 1 is still set, so
            // the Kotlin defaults constructor fills lastUpdateOdfTime with its default of null;
            // the trailing null fills the marker parameter.
            val localConstructor = cachedConstructor
                ?: InfoRemote::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            return localConstructor.newInstance(
                finishedEvents,
                lastUpdateOdfTime,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InfoRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("finishedEvents")
        finishedEventsAdapter.toJson(writer, value_.finishedEvents)
        writer.name("lastUpdateOdfTime")
        lastUpdateOdfTimeAdapter.toJson(writer, value_.lastUpdateOdfTime)
        writer.endObject()
    }

    /**
     * Capacity 32 is exactly the length of GeneratedJsonAdapter(InfoRemote).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("InfoRemote").append(')')
    }
}
