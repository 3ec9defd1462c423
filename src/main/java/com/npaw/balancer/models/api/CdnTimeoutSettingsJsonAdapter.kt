/*
 * Converts CdnTimeoutSettings to and from JSON for Moshi. fromJson matches each key against a
 * fixed option list, skips unknown keys, and records every field it reads by clearing one bit in a
 * mask. If all three fields were read, it calls the primary constructor. Otherwise it looks up the
 * Kotlin defaults constructor by reflection, caches it, and passes the mask so the missing fields
 * take their declared defaults.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CdnTimeoutSettingsJsonAdapter (
    moshi: Moshi
) : JsonAdapter<CdnTimeoutSettings>() {

    /**
     * Option indexes 0, 1 and 2 select the branches in fromJson; the third key fills the
     * decisionCallWaitTime property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "connectTimeoutMilliseconds",
            "readTimeoutMilliseconds",
            "apiWaitTimeMilliseconds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "connectTimeoutMilliseconds")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "decisionCallWaitTime")

    /**
     * Looked up on the first read that lacks a field, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<CdnTimeoutSettings>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CdnTimeoutSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): CdnTimeoutSettings {
        var connectTimeoutMilliseconds: Int? = 0
        var readTimeoutMilliseconds: Int? = 0
        var decisionCallWaitTime: Long? = 0L
        // Starts with all bits set; reading a key clears bit 0, 1 or 2, so a repeated key clears
        // nothing new and its last value wins.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The value is consumed too, so the reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    connectTimeoutMilliseconds = intAdapter.fromJson(reader)
                    // An explicit JSON null throws here instead of falling back to the default.
                    if (connectTimeoutMilliseconds == null) {
                        throw Util.unexpectedNull("connectTimeoutMilliseconds",
                                "connectTimeoutMilliseconds", reader)
                    }
                    mask = mask and (1.inv())
                }
                1 -> {
                    readTimeoutMilliseconds = intAdapter.fromJson(reader)
                    if (readTimeoutMilliseconds == null) {
                        throw Util.unexpectedNull("readTimeoutMilliseconds",
                                "readTimeoutMilliseconds", reader)
                    }
                    mask = mask and (2.inv())
                }
                2 -> {
                    decisionCallWaitTime = longAdapter.fromJson(reader)
                    if (decisionCallWaitTime == null) {
                        throw Util.unexpectedNull("decisionCallWaitTime",
                                "apiWaitTimeMilliseconds", reader)
                    }
                    mask = mask and (4.inv())
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, so every key appeared; an object with only
        // connectTimeoutMilliseconds leaves the mask at -2 and takes the else branch.
        if (mask == -8) {
            return CdnTimeoutSettings(
                    connectTimeoutMilliseconds!!,
                    readTimeoutMilliseconds!!,
                    decisionCallWaitTime!!
            )
        } else {
            val localConstructor: Constructor<CdnTimeoutSettings> = this.constructorRef ?:
            CdnTimeoutSettings::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Parameters whose bit is still set get their declared defaults instead of the zeros
            // passed here.
            return localConstructor.newInstance(
                    connectTimeoutMilliseconds,
                    readTimeoutMilliseconds,
                    decisionCallWaitTime,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CdnTimeoutSettings?) {
        // Nullable values need the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connectTimeoutMilliseconds")
        intAdapter.toJson(writer, value_.connectTimeoutMilliseconds)
        writer.name("readTimeoutMilliseconds")
        intAdapter.toJson(writer, value_.readTimeoutMilliseconds)
        writer.name("apiWaitTimeMilliseconds")
        longAdapter.toJson(writer, value_.decisionCallWaitTime)
        writer.endObject()
    }
}
