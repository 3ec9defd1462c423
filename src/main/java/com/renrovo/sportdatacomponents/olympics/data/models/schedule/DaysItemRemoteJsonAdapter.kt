/*
 * Converts a JSON object with optional "medalEvents", "type" and "day" keys to and from
 * DaysItemRemote. One list adapter reads the medal events, and one string adapter serves both type
 * and day. Each adapter is fetched once from the given Moshi. fromJson notes the keys it met in a
 * bit mask and uses it to choose between the plain constructor and a cached reflective
 * default-arguments constructor. toJson writes the three keys in a fixed order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DaysItemRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<DaysItemRemote>() {

        /**
         * This order fixes the indices that selectName returns and that the when branches use:
         * medalEvents 0, type 1, day 2.
         */
        private val options: JsonReader.Options =
            JsonReader.Options.of("medalEvents",
                    "type",
                    "day")


        private val nullableListOfMedalEventsItemRemoteAdapter:
                JsonAdapter<List<MedalEventsItemRemote>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                MedalEventsItemRemote::class.java), emptySet(),
                "medalEvents")

        /**
         * Shared by both type and day, though fetched with the name "type".
         */
        private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

        @Volatile
        private var constructorRef: Constructor<DaysItemRemote>? = null

        override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("DaysItemRemote").append(')')
        }

        override fun fromJson(reader: JsonReader): DaysItemRemote {
            var medalEvents: List<MedalEventsItemRemote>? = null
            var type: String? = null
            var day: String? = null
            // Each known key clears its own bit, so any of bits 0 to 2 still set marks a field
            // Kotlin must default.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                // Unmatched names give -1 and are skipped with their value; a repeated key
                // overwrites the earlier value.
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        medalEvents = nullableListOfMedalEventsItemRemoteAdapter.fromJson(reader)
                        mask0 = mask0 and (0xffffffff.toInt() xor (0x00000001 shl 0))
                    }
                    1 -> {
                        type = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (0xffffffff.toInt() xor (0x00000001 shl 1))
                    }
                    2 -> {
                        day = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (0xffffffff.toInt() xor (0x00000001 shl 2))
                    }
                }
            }
            reader.endObject()
            // All three keys present leaves -8. Example: only day present gives -5, with bits 0
            // and 1 still set, so the reflective path runs and medalEvents and type get their null
            // defaults.
            return if (mask0 == (0x00000001.inv() and 0x00000002.inv() and 0x00000004.inv())) {
                DaysItemRemote(
                    medalEvents = medalEvents,
                    type = type,
                    day = day
                )
            }
            else {
            // Resolved by the three field types plus Int and the marker class, then stored in
            // constructorRef so later partial objects skip the lookup; the marker argument is
            // passed as null.
            @Suppress("UNCHECKED_CAST")
            (constructorRef ?: DaysItemRemote::class.java.getDeclaredConstructor(List::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            })
            .newInstance(
                medalEvents,
                type,
                day,
                mask0,
                null
            )}
        }

        override fun toJson(writer: JsonWriter, value: DaysItemRemote?) {
            // This adapter does not accept null itself; null handling belongs to a nullSafe()
            // wrapper.
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // Null fields are still named; whether they come out as null or are dropped depends on
            // the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("medalEvents")
            nullableListOfMedalEventsItemRemoteAdapter.toJson(writer, value.medalEvents)
            writer.name("type")
            nullableStringAdapter.toJson(writer, value.type)
            writer.name("day")
            nullableStringAdapter.toJson(writer, value.day)
            writer.endObject()
        }
    }
