/*
 * Reads and writes DailyScheduleInitParams as a JSON object with seven keys. Keys are matched
 * against a fixed options table, and values are decoded through one shared String adapter and one
 * shared Boolean adapter. fromJson records in a bit mask which properties appeared. When all seven
 * appear, it calls the primary constructor. Otherwise it calls the Kotlin defaults constructor,
 * which is looked up by reflection once and then cached. toJson writes under the same seven names
 * that fromJson recognises.
 */
package com.priritra.olympics.results.models.dailyschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DailyScheduleInitParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyScheduleInitParams>() {
    /**
     * selectName returns positions in this list, so entries 0 to 6 must stay aligned with the when
     * branches and mask bits in fromJson. A key that is not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "olympicDayFilter",
        "disciplineFilter",
        "eventFilter",
        "nocFilter",
        "applyMedalsFilter",
        "applyMyScheduleFilter",
        "applyInProgressFilter"
    )

    private val stringAdapter: JsonAdapter<String>
    private val booleanAdapter: JsonAdapter<Boolean>

    /**
     * One adapter per value type serves every property of that type. No qualifier annotations
     * apply, so the set is empty.
     */
    init {
        val emptySet = setOf<Annotation>()
        stringAdapter = moshi.adapter(String::class.java, emptySet, "olympicDayFilter")
        booleanAdapter = moshi.adapter(java.lang.Boolean::class.java, emptySet, "applyMedalsFilter")
    }

    @Volatile
    private var cachedConstructor: Constructor<DailyScheduleInitParams>? = null

    override fun toString(): String {
        return StringBuilder(45)
            .append("GeneratedJsonAdapter(")
            .append("DailyScheduleInitParams")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): DailyScheduleInitParams {
        var olympicDayFilter: String? = null
        var disciplineFilter: String? = null
        var eventFilter: String? = null
        var nocFilter: String? = null
        var applyMedalsFilter: Boolean? = null
        var applyMyScheduleFilter: Boolean? = null
        var applyInProgressFilter: Boolean? = null
        // -1 has every bit set, and each property read clears its own bit, from bit 0
        // (olympicDayFilter) to 0x40 (applyInProgressFilter). Reading all seven leaves -128. For
        // example, reading only olympicDayFilter and applyMedalsFilter gives -1 and ~1 and ~0x10 =
        // -18, whose set bits 1, 2, 3, 5 and 6 mark the missing properties.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    olympicDayFilter = stringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value. Its bit is already clear, so
                    // the mask does not change.
                    mask = mask and 1.inv()
                }
                1 -> {
                    disciplineFilter = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    eventFilter = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    nocFilter = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    applyMedalsFilter = booleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    applyMyScheduleFilter = booleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    applyInProgressFilter = booleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // All seven properties were read, so no defaults are needed
        return if (mask == -128) {
            DailyScheduleInitParams(
                olympicDayFilter = olympicDayFilter,
                disciplineFilter = disciplineFilter,
                eventFilter = eventFilter,
                nocFilter = nocFilter,
                applyMedalsFilter = applyMedalsFilter,
                applyMyScheduleFilter = applyMyScheduleFilter,
                applyInProgressFilter = applyInProgressFilter
            )
        } else {
            // Missing properties fall back to the synthetic defaults constructor
            val localConstructor = this.cachedConstructor ?: run {
                // The parameter list mirrors the defaults constructor: the seven property types
                // (Boolean? boxed as java.lang.Boolean), then the Int mask, then the marker type.
                DailyScheduleInitParams::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Boolean::class.java,
                    java.lang.Boolean::class.java,
                    java.lang.Boolean::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            }

            // Each set bit in mask makes the constructor use that property's declared default,
            // which is null for every property here. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                olympicDayFilter,
                disciplineFilter,
                eventFilter,
                nocFilter,
                applyMedalsFilter,
                applyMyScheduleFilter,
                applyInProgressFilter,
                mask,
                null
            )
        }
    }

    /**
     * Emits all seven names in options order, even for null properties. A null value_ throws
     * instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DailyScheduleInitParams?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("olympicDayFilter")
        stringAdapter.toJson(writer, value_.olympicDayFilter)
        writer.name("disciplineFilter")
        stringAdapter.toJson(writer, value_.disciplineFilter)
        writer.name("eventFilter")
        stringAdapter.toJson(writer, value_.eventFilter)
        writer.name("nocFilter")
        stringAdapter.toJson(writer, value_.nocFilter)
        writer.name("applyMedalsFilter")
        booleanAdapter.toJson(writer, value_.applyMedalsFilter)
        writer.name("applyMyScheduleFilter")
        booleanAdapter.toJson(writer, value_.applyMyScheduleFilter)
        writer.name("applyInProgressFilter")
        booleanAdapter.toJson(writer, value_.applyInProgressFilter)
        writer.endObject()
    }
}
