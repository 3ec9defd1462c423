/*
 * Converts MedalistsBySportInitParams to and from a JSON object holding three nullable strings.
 * fromJson matches each key against options, reads its value with one shared string adapter and
 * clears one bit of mask per field found. If all three keys appeared it calls the constructor
 * directly; otherwise it calls the Kotlin defaults constructor by reflection, passing mask so
 * absent fields take their defaults. toJson writes all three keys every time, nulls included.
 */
package com.priritra.olympics.results.models.medalistsbysport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalistsBySportInitParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedalistsBySportInitParams>() {
    /**
     * The order here fixes the indices 0 to 2 that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disciplineCodeFilter",
        "nocCodeFilter", "olympicDayFilter")

    /**
     * One adapter serves all three fields because each is a String?.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "disciplineCodeFilter")

    /**
     * Filled on the first read that lacks a key; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorCache: Constructor<MedalistsBySportInitParams>? = null

    override fun fromJson(reader: JsonReader): MedalistsBySportInitParams {
        reader.beginObject()

        var disciplineCodeFilter: String? = null
        var nocCodeFilter: String? = null
        var olympicDayFilter: String? = null
        // Starts with every bit set, and bits 0, 1 and 2 clear as their keys arrive; with only
        // nocCodeFilter present it ends at -3, leaving bits 0 and 2 to mark the other two fields
        // for defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value.
                    disciplineCodeFilter = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    nocCodeFilter = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    olympicDayFilter = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all clear, so every key was present, even if its value was
        // null.
        return if (mask == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            MedalistsBySportInitParams(
                disciplineCodeFilter = disciplineCodeFilter,
                nocCodeFilter = nocCodeFilter,
                olympicDayFilter = olympicDayFilter
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MedalistsBySportInitParams> =
                this.constructorCache ?:
                MedalistsBySportInitParams::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorCache = it }
            // The trailing null fills the marker parameter that identifies the defaults
            // constructor.
            localConstructor.newInstance(
                disciplineCodeFilter,
                nocCodeFilter,
                olympicDayFilter,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MedalistsBySportInitParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disciplineCodeFilter")
        stringAdapter.toJson(writer, value.disciplineCodeFilter)
        writer.name("nocCodeFilter")
        stringAdapter.toJson(writer, value.nocCodeFilter)
        writer.name("olympicDayFilter")
        stringAdapter.toJson(writer, value.olympicDayFilter)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("MedalistsBySportInitParams").append(')')
        }
    }
}
