/*
 * Converts a JSON object with optional "groups" and "units" arrays to and from
 * DailyScheduleRemote, passing each array to a list adapter fetched once from the given Moshi.
 * Reading records each key it meets in a bit mask. The mask then decides between the plain
 * constructor and a default-arguments constructor found by reflection and cached. Writing emits
 * both keys in a fixed order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyScheduleRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<DailyScheduleRemote>() {

        /**
         * The position of each name is the index selectName returns, so the when branches in
         * fromJson depend on this order: groups 0, units 1.
         */
        private val options: JsonReader.Options =
            JsonReader.Options.of("groups",
                    "units")

        private val nullableListOfGroupRemoteAdapter: JsonAdapter<List<GroupRemote>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GroupRemote::class.java),
                emptySet(), "groups")

        private val nullableListOfUnitItemRemoteAdapter:
                JsonAdapter<List<UnitItemRemote>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UnitItemRemote::class.java),
                emptySet(), "units")

        @Volatile
        private var constructorRef: Constructor<DailyScheduleRemote>? = null

        override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("DailyScheduleRemote").append(')')
        }

        override fun fromJson(reader: JsonReader): DailyScheduleRemote {
            var groups: List<GroupRemote>? = null
            var units: List<UnitItemRemote>? = null
            // All bits start set; reading key n clears bit n even when its value is JSON null, so
            // bits still set mark fields left to defaults.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        groups = nullableListOfGroupRemoteAdapter.fromJson(reader)
                        mask0 = mask0 and (0xffffffff.toInt() xor (0x00000001 shl 0))
                    }
                    1 -> {
                        units = nullableListOfUnitItemRemoteAdapter.fromJson(reader)
                        mask0 = mask0 and (0xffffffff.toInt() xor (0x00000001 shl 1))
                    }
                }
            }
            reader.endObject()
            // Both keys seen leaves -4 (low two bits clear) and the plain constructor runs; with
            // only groups present the mask is -2, so the else branch runs.
            return if (mask0 == (0x00000001.inv() and 0x00000002.inv())) {
                DailyScheduleRemote(
                    groups = groups,
                    units = units,
                )
            }
            else {
            // Kotlin's default-arguments constructor takes the values, the mask and a marker, and
            // defaults every field whose bit is still set; here both defaults are null.
            @Suppress("UNCHECKED_CAST")
            (constructorRef ?: DailyScheduleRemote::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
            .newInstance(
                groups,
                units,
                mask0,
                null
            )}
        }

        override fun toJson(writer: JsonWriter, value: DailyScheduleRemote?) {
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("groups")
            nullableListOfGroupRemoteAdapter.toJson(writer, value.groups)
            writer.name("units")
            nullableListOfUnitItemRemoteAdapter.toJson(writer, value.units)
            writer.endObject()
        }
    }
