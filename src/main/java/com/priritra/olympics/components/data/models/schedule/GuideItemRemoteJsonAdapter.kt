/*
 * Reads and writes GuideItemRemote JSON with a delegate string adapter for code and name and a
 * nullable Int adapter for order. fromJson tracks which of the three keys appeared in the low
 * three bits of mask0. It uses the normal constructor when all three appeared and a cached
 * reflective defaults constructor otherwise. toJson writes the three keys back in the same order
 * as the options table.
 */
package com.priritra.olympics.components.data.models.schedule

import java.lang.reflect.Constructor

class GuideItemRemoteJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<com.priritra.olympics.components.data.models.schedule.GuideItemRemote>() {
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("code", "name", "order")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "code")

    /**
     * The boxed Int type keeps order nullable, matching the Int? property.
     */
    private val integerAdapter: com.squareup.moshi.JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "order")

    @Volatile
    private var constructor: Constructor<GuideItemRemote>? = null


    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.priritra.olympics.components.data.models.schedule.GuideItemRemote {
        var result1: kotlin.String? = null
        var result2: kotlin.String? = null
        var result3: kotlin.Int? = null
        // The three lowest bits start set and each is cleared once its key is read; the higher
        // bits are never touched.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // code
                    result1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // name
                    result2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // order
                    result3 = integerAdapter.fromJson(reader)
                    // Clearing bit 2 marks order as supplied even when its JSON value was null, so
                    // that null replaces the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means bits 0 to 2 are all cleared. For example, JSON holding only "name"
        // leaves 0xFFFFFFFD, so the reflective path runs and code and order get their defaults.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            @Suppress(
                "UNCHECKED_CAST",
            )
            GuideItemRemote(
                code = result1,
                name = result2,
                order = result3,
            )
        } else {
            // The lookup signature is three value types, then the Int mask, then the marker class.
            // It runs only while the cached field is still null.
            val localConstructor: Constructor<com.priritra.olympics.components.data.models.schedule.GuideItemRemote> =
                this.constructor ?:
                    GuideItemRemote::class.java.getDeclaredConstructor(kotlin.String::class.java,
                        kotlin.String::class.java, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructor = it
                }
            // mask0 tells the constructor which of the three arguments to replace with defaults,
            // and the trailing null fills the marker slot.
            localConstructor.newInstance(
                result1,
                result2,
                result3,
                mask0,
                null
            )
        }
    }

    /**
     * A null model is rejected with an exception; otherwise code, name and order are written in
     * that order.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: com.priritra.olympics.components.data.models.schedule.GuideItemRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("order")
        integerAdapter.toJson(writer, value_.order)
        writer.endObject()
    }

    /**
     * "GeneratedJsonAdapter(" is 21 characters, "GuideItemRemote" is 15 and ")" is 1, giving the
     * 37 reserved.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("GuideItemRemote").append(')')
        }
}
