/*
 * Reads and writes MedalsNumberItemRemote as a JSON object through Moshi. fromJson reads each
 * known key into a local and clears that field's bit in a mask, skipping unknown keys. If all five
 * keys appeared, the plain constructor runs; otherwise a reflective defaults constructor, cached
 * in a volatile field, receives the mask so absent fields take their defaults. toJson writes all
 * five keys in a fixed order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MedalsNumberItemRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<MedalsNumberItemRemote>() {
    /**
     * Key order fixes the indices selectName returns, which match the when branches and mask bits
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gold", "total", "silver", "type",
            "bronze")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "gold")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Volatile so a cached constructor is seen by other threads; concurrent first calls may each
     * look it up.
     */
    @Volatile
    private var lastUsedConstructorInstance: Constructor<MedalsNumberItemRemote>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MedalsNumberItemRemote)"

    override fun fromJson(reader: JsonReader): MedalsNumberItemRemote {
        var gold: Int? = null
        var total: Int? = null
        var silver: Int? = null
        var type: String? = null
        var bronze: Int? = null
        // -1 sets every bit; each key read clears one low bit, and a bit still set marks a
        // parameter to default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gold = intAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    total = intAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    silver = intAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    bronze = intAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared, reached only when all five keys were
        // read.
        return if (mask == 0xffffffe0.toInt()) {
            MedalsNumberItemRemote(
                    gold = gold,
                    total = total,
                    silver = silver,
                    type = type,
                    bronze = bronze
            )
        } else {
            // With only gold and type read, the mask is 0xfffffff6, so total, silver and bronze
            // take their null defaults.
            val localConstructor: Constructor<MedalsNumberItemRemote>? = lastUsedConstructorInstance
            // Defaults constructor signature: the five fields, the mask as a primitive int, then
            // the marker.
            val constructorInstance: Constructor<MedalsNumberItemRemote> =
                    localConstructor ?: MedalsNumberItemRemote::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                                                                                          Int::class.javaObjectType,
                                                                                          Int::class.javaObjectType,
                                                                                          String::class.java,
                                                                                          Int::class.javaObjectType,
                                                                                          Int::class.javaPrimitiveType,
                                                                                          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                lastUsedConstructorInstance = it
            }
            // The trailing null fills the marker slot.
            constructorInstance.newInstance(gold, total, silver, type, bronze, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MedalsNumberItemRemote?) {
        if (value_ == null) {
            // Nullable values need nullSafe(); null is refused here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gold")
        intAdapter.toJson(writer, value_.gold)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("silver")
        intAdapter.toJson(writer, value_.silver)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("bronze")
        intAdapter.toJson(writer, value_.bronze)
        writer.endObject()
    }
}
