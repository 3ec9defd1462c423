/*
 * Converts a JSON object with optional "code", "name" and "days" keys to and from
 * DisciplinesItemRemote. The days list adapter reads each nested DaysItemRemote. Both strings
 * share one string adapter, and each adapter is fetched once from the given Moshi. Reading tracks
 * the keys it sees in a bit mask. If all three keys arrived, the plain constructor is called;
 * otherwise a default-arguments constructor, found by reflection and cached, fills the rest with
 * null. Writing emits code, name and days in that order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisciplinesItemRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<DisciplinesItemRemote>() {

        /**
         * These positions must match the when branches: code 0, name 1, days 2.
         */
        private val options: JsonReader.Options =
            JsonReader.Options.of("code",
                    "name",
                    "days")


        private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

        /**
         * The element adapter is whatever Moshi resolves for DaysItemRemote, so each day object is
         * read by that type's own adapter.
         */
        private val nullableListOfDaysItemRemoteAdapter:
                JsonAdapter<List<DaysItemRemote>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DaysItemRemote::class.java),
                emptySet(), "days")

        @Volatile
        private var constructorRef: Constructor<DisciplinesItemRemote>? = null

        /**
         * 43 is the exact length of the built text: 21 + 21 + 1.
         */
        override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("DisciplinesItemRemote").append(')')
        }

        override fun fromJson(reader: JsonReader): DisciplinesItemRemote {
            var code: String? = null
            var name: String? = null
            var days: List<DaysItemRemote>? = null
            // Each key seen clears its bit even if its value is null; for example, code and days
            // present give -6, with bit 1 still set.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                // Unknown keys give -1 and are dropped together with their value, so extra fields
                // do not fail parsing.
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        code = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (0xffffffff.toInt() xor (0x00000001 shl 0))
                    }
                    1 -> {
                        name = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (0xffffffff.toInt() xor (0x00000001 shl 1))
                    }
                    2 -> {
                        days = nullableListOfDaysItemRemoteAdapter.fromJson(reader)
                        mask0 = mask0 and (0xffffffff.toInt() xor (0x00000001 shl 2))
                    }
                }
            }
            reader.endObject()
            // Only -8, with all three bits clear, takes the direct path; the -6 from the example
            // above goes through reflection, and name defaults to null.
            return if (mask0 == (0x00000001.inv() and 0x00000002.inv() and 0x00000004.inv())) {
                DisciplinesItemRemote(
                    code = code,
                    name = name,
                    days = days
                )
            }
            else {
            // The lookup happens on the first partial object and is kept in constructorRef; the
            // trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            (constructorRef ?: DisciplinesItemRemote::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            })
            .newInstance(
                code,
                name,
                days,
                mask0,
                null
            )}
        }

        override fun toJson(writer: JsonWriter, value: DisciplinesItemRemote?) {
            // A null input is rejected rather than written.
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // Keys are written in this fixed order whatever order they were read in.
            writer.beginObject()
            writer.name("code")
            nullableStringAdapter.toJson(writer, value.code)
            writer.name("name")
            nullableStringAdapter.toJson(writer, value.name)
            writer.name("days")
            nullableListOfDaysItemRemoteAdapter.toJson(writer, value.days)
            writer.endObject()
        }
    }
