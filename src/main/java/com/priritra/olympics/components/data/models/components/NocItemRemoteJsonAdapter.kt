/*
 * Maps NocItemRemote to and from a JSON object with six optional keys, four strings and two
 * integers. fromJson reads keys in any order and sends each, by its index in options, to a string
 * or boxed-integer adapter, clearing that field's mask bit. After the object closes, a fully
 * cleared six-bit mask means every key arrived, so the primary constructor is called. Otherwise a
 * cached reflective constructor gets the mask and fills in defaults for the rest. toJson writes
 * all six keys in declaration order.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NocItemRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NocItemRemote>() {
    private val options: Options =
        Options.of("name", "id", "nameOrder", "longNameOrder", "longName", "medalCount")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Uses the boxed Integer type so the adapter can return null for a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "nameOrder")

    @Volatile
    private var lastGeneratedConstructor: Constructor<NocItemRemote>? = null

    override fun fromJson(reader: JsonReader): NocItemRemote {
        reader.beginObject()
        var name: String? = null
        var id: String? = null
        var nameOrder: Int? = null
        var longNameOrder: Int? = null
        var longName: String? = null
        var medalCount: String? = null
        // Bits 1, 2, 4, 8, 16 and 32 map to options indices 0 through 5; each starts set, meaning
        // its key has not yet been read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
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
                2 -> {
                    nameOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    longNameOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    longName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    medalCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }

        reader.endObject()
        // -64 is -1 with the low six bits cleared. Example: with only name and id present, -1 and
        // ~1 and ~2 gives -4. The else branch then runs, and nameOrder, longNameOrder, longName
        // and medalCount take their defaults.
        if (mask0 == -64) {
            return NocItemRemote(name, id, nameOrder, longNameOrder, longName, medalCount)
        } else {
            // The parameter list must mirror the class's fields in order, using Integer for the
            // nullable Ints, followed by the int mask and the marker. Adding or reordering a field
            // needs matching changes here, in options and in the mask bits.
            val localConstructor: Constructor<NocItemRemote> =
                lastGeneratedConstructor ?: NocItemRemote::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { lastGeneratedConstructor = it }
            val result =
                localConstructor.newInstance(
                    name,
                    id,
                    nameOrder,
                    longNameOrder,
                    longName,
                    medalCount,
                    mask0,
                    null,
                )
            return result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NocItemRemote?,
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
        writer.name("nameOrder")
        nullableIntAdapter.toJson(writer, value_.nameOrder)
        writer.name("longNameOrder")
        nullableIntAdapter.toJson(writer, value_.longNameOrder)
        writer.name("longName")
        nullableStringAdapter.toJson(writer, value_.longName)
        writer.name("medalCount")
        nullableStringAdapter.toJson(writer, value_.medalCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"NocItemRemote"})"
}
