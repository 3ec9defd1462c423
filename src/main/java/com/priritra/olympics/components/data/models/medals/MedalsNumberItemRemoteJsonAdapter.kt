/*
 * Converts a JSON object with gold, total, silver, type and bronze keys into a
 * MedalsNumberItemRemote, and writes one back out under the same five keys. fromJson accepts the
 * keys in any order through the options table and hands each value to the shared Int or String
 * adapter. It records which keys were seen in a bit mask, and that mask decides between the plain
 * constructor and the Kotlin defaults constructor, which is found by reflection and cached.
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
public class MedalsNumberItemRemoteJsonAdapter(moshi: Moshi) :
    JsonAdapter<MedalsNumberItemRemote>() {
    /**
     * The index order here fixes the selectName results used in fromJson: gold is 0, total 1,
     * silver 2, type 3 and bronze 4, so both places must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gold",
            "total", "silver", "type", "bronze")

    private val intAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "gold")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java,
            emptySet(), "type")

    /**
     * Looked up on the first object that lacks a key and reused afterwards; two threads racing
     * here can at worst both do the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<MedalsNumberItemRemote>? = null

    override fun fromJson(reader: JsonReader): MedalsNumberItemRemote {
        var gold: Int? = null
        var total: Int? = null
        var silver: Int? = null
        var type: String? = null
        var bronze: Int? = null
        reader.beginObject()
        // Starts with all bits set; each key found clears its own bit, so the bits still set mark
        // the parameters the constructor must default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, so that the next read lands on a name rather
                    // than on this value.
                    reader.skipValue()
                }
                0 -> {
                    gold = intAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    total = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    silver = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    bronze = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // With all five keys present, the five low bits are cleared and the mask equals
        // 0xffffffe0; if only type is missing, bit 3 stays set, giving 0xffffffe8, and the
        // reflective path is taken.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MedalsNumberItemRemote(
                gold = gold,
                total = total,
                silver = silver,
                type = type,
                bronze = bronze
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MedalsNumberItemRemote> = this.cachedConstructor
                    ?: MedalsNumberItemRemote::class.java.getDeclaredConstructor(
                    Integer::class.javaObjectType, Integer::class.javaObjectType,
                            Integer::class.javaObjectType, String::class.java,
                            Integer::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // The mask tells the defaults constructor which parameters to replace, and the
            // trailing null fills its marker parameter.
            localConstructor.newInstance(
                gold,
                total,
                silver,
                type,
                bronze,
                mask0,
             null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MedalsNumberItemRemote?) {
        if (value_ == null) {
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

    /**
     * The capacity of 44 is the exact length of the result,
     * GeneratedJsonAdapter(MedalsNumberItemRemote).
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MedalsNumberItemRemote").append(')')
    }
}
