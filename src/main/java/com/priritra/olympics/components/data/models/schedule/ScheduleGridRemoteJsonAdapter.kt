/*
 * Converts JSON objects to ScheduleGridRemote and back with Moshi. fromJson matches each name
 * against the options table and decodes the list through the nested adapter. It records in a bit
 * mask whether disciplines appeared, then calls either the primary constructor or a reflective
 * default-arguments constructor. The reflective constructor is looked up once and cached in a
 * volatile field shared across calls. toJson writes the disciplines name for every non-null value,
 * followed by whatever the list adapter emits.
 */
package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleGridRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScheduleGridRemote>() {
    /**
     * Index 0 here maps to the 0 branch in fromJson, so the names must stay in the same order as
     * the when cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "disciplines",
        )

    private val nullableListOfDisciplinesItemRemoteAdapter: JsonAdapter<List<DisciplinesItemRemote>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DisciplinesItemRemote::class.java,
            ),
            emptySet(),
            "disciplines",
        )

    /**
     * Volatile so a constructor cached on one thread is visible to others; concurrent first calls
     * just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ScheduleGridRemote>? = null

    override fun fromJson(reader: JsonReader): ScheduleGridRemote {
        var disciplines: List<DisciplinesItemRemote>? = null

        @Suppress("LocalVariableName")
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    disciplines = nullableListOfDisciplinesItemRemoteAdapter.fromJson(reader)

                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // selectName returns -1 for unknown names; skipping both the name and the
                    // value leaves the reader at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"disciplines":[]} clears bit 0, giving -2, which equals 0xfffffffe, so the
        // primary constructor runs. {} leaves -1, so the reflective path runs and the set bit
        // makes Kotlin apply the default.
        return if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ScheduleGridRemote(
                disciplines = disciplines,
            )
        } else {
            // Some properties were absent: use the synthetic default-arguments constructor, cached after first lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ScheduleGridRemote> =
                constructorRef ?:
                    ScheduleGridRemote::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).apply {
                        constructorRef = this
                    }
            // The trailing null fills the marker parameter that the synthetic constructor
            // requires.
            val result =
                localConstructor.newInstance(
                    disciplines,
                    mask0,
                    null,
                )
            result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ScheduleGridRemote?,
    ) {
        // Null is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disciplines")
        nullableListOfDisciplinesItemRemoteAdapter.toJson(
            writer,
            value_.disciplines,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("ScheduleGridRemote").append(')')
        }
}
