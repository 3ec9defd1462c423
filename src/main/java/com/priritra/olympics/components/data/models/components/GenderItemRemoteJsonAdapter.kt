/*
 * Reads and writes GenderItemRemote as a JSON object with optional "name" and "id" string keys.
 * fromJson walks the object's keys, storing each known value and clearing a bit in a mask. It then
 * picks a constructor by that mask. toJson writes both keys in a fixed order through the shared
 * nullable-string adapter.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenderItemRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenderItemRemote>() {
    /**
     * The key order here fixes the indices selectName returns: 0 for name and 1 for id.
     */
    private val options: Options = Options.of("name", "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var lastGeneratedConstructor: Constructor<GenderItemRemote>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"GenderItemRemote"})"

    override fun fromJson(reader: JsonReader): GenderItemRemote {
        reader.beginObject()
        var name: String? = null
        var id: String? = null
        // All bits start set. Bit 1 tracks name and bit 2 tracks id, and each is cleared once its
        // key is read, even when the value is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1 and are dropped along with their whole value, so
                    // parsing goes on.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                else -> {
                    continue
                }
            }
        }

        reader.endObject()
        // -4 has both low bits cleared, meaning both keys were present, so the plain constructor
        // is enough.
        if (mask0 == -4) {
            return GenderItemRemote(name, id)
        } else {
            // Example: if only name is given, mask0 is -2 with bit 2 still set, so this
            // constructor puts the default null into id. The reflective lookup runs once and is
            // kept in lastGeneratedConstructor.
            val localConstructor: Constructor<GenderItemRemote> =
                lastGeneratedConstructor
                    ?: GenderItemRemote::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { lastGeneratedConstructor = it }
            val result =
                localConstructor.newInstance(
                    name,
                    id,
                    mask0,
                    null,
                )
            return result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GenderItemRemote?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
