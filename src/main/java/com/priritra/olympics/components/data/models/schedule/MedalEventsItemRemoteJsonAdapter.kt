/*
 * Converts MedalEventsItemRemote to and from JSON, using one string adapter for the four text
 * fields and one nullable Int adapter for eventOrder and medalFlag. fromJson walks the object
 * once, saving known values in locals and clearing one mask0 bit per recognised key while skipping
 * anything else. The final mask picks either the normal constructor or a cached reflective
 * constructor that fills in defaults for absent keys. toJson emits all six keys back in the
 * options order.
 */
package com.priritra.olympics.components.data.models.schedule

import java.lang.reflect.Constructor

class MedalEventsItemRemoteJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<com.priritra.olympics.components.data.models.schedule.MedalEventsItemRemote>() {
    /**
     * The position of each name is both the selectName result matched by the when branches and the
     * bit index cleared in mask0, so the three must stay in step.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("eventId", "eventName", "eventUnitName", "eventOrder",
        "medalFlag", "startDate")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "eventId")

    /**
     * A single Int adapter serves both eventOrder and medalFlag.
     */
    private val integerAdapter: com.squareup.moshi.JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "eventOrder")

    /**
     * Starts null and is set on the first fromJson call that finds a key missing, after which
     * every later call reuses it.
     */
    @Volatile
    private var constructor: Constructor<MedalEventsItemRemote>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.priritra.olympics.components.data.models.schedule.MedalEventsItemRemote {
        var result1: kotlin.String? = null
        var result2: kotlin.String? = null
        var result3: kotlin.String? = null
        var result4: kotlin.Int? = null
        var result5: kotlin.Int? = null
        var result6: kotlin.String? = null
        // Six bits are tracked: bit 0 stands for eventId and bit 5 for startDate.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // eventId
                    result1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // eventName
                    result2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // eventUnitName
                    result3 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // eventOrder
                    result4 = integerAdapter.fromJson(reader)
                    // eventOrder clears bit 3, and medalFlag below clears bit 4. A repeated key
                    // keeps only its last value, because the AND leaves an already cleared bit
                    // cleared.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // medalFlag
                    result5 = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // startDate
                    result6 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name, so a nested object or array under
                    // an unknown key is consumed whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with bits 0 to 5 cleared, meaning all six keys were present. For
        // example, JSON with just eventId and startDate gives 0xFFFFFFFE and then 0xFFFFFFDE, so
        // the other branch supplies defaults for the four missing fields.
        return if (mask0 == 0xFFFFFFC0.toInt()) {
            @Suppress(
                "UNCHECKED_CAST",
            )
            MedalEventsItemRemote(
                eventId = result1,
                eventName = result2,
                eventUnitName = result3,
                eventOrder = result4,
                medalFlag = result5,
                startDate = result6,
            )
        } else {
            // Finds the constructor with parameters for the six values, an Int mask and the marker
            // class, which is Kotlin's signature for constructors with default arguments. It is
            // cached in the constructor field so reflection runs at most a few times.
            val localConstructor: Constructor<com.priritra.olympics.components.data.models.schedule.MedalEventsItemRemote> =
                this.constructor ?:
                    MedalEventsItemRemote::class.java.getDeclaredConstructor(kotlin.String::class.java,
                        kotlin.String::class.java, kotlin.String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        kotlin.String::class.java, Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructor = it
                    }
            // Set bits in mask0 make the matching parameters use their declared defaults instead
            // of the nulls passed for them, and the final null fills the marker slot.
            localConstructor.newInstance(
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                mask0,
                null
            )
        }
    }

    /**
     * A null model throws, so a nullable value needs nullSafe(). Otherwise all six keys are
     * written in options order, with null properties passed to their adapters unchanged.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: com.priritra.olympics.components.data.models.schedule.MedalEventsItemRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventId")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("eventName")
        stringAdapter.toJson(writer, value_.eventName)
        writer.name("eventUnitName")
        stringAdapter.toJson(writer, value_.eventUnitName)
        writer.name("eventOrder")
        integerAdapter.toJson(writer, value_.eventOrder)
        writer.name("medalFlag")
        integerAdapter.toJson(writer, value_.medalFlag)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.endObject()
    }

    /**
     * The 21 characters of "GeneratedJsonAdapter(", the 21 of "MedalEventsItemRemote" and the
     * closing parenthesis total the 43 reserved.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("MedalEventsItemRemote").append(')')
        }
}
