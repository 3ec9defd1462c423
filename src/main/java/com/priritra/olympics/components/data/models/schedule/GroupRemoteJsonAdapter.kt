/*
 * Turns a JSON object into a GroupRemote and writes one back, using the delegate string and
 * boolean adapters taken from the Moshi instance for the field values. fromJson keeps each
 * recognised key's value in a local and clears one bit of mask0 per key, then builds the model in
 * one of two ways. If all eight keys were seen it calls the normal constructor. Otherwise it calls
 * a constructor found by reflection that applies declared defaults to the missing keys. That
 * reflective constructor is cached in a field shared by all calls on the adapter instance, while
 * toJson writes all eight keys in a fixed order.
 */
package com.priritra.olympics.components.data.models.schedule

import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class GroupRemoteJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<com.priritra.olympics.components.data.models.schedule.GroupRemote>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match on, and the same index is the bit cleared in mask0; reordering these names
     * means changing the branches and masks together.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("id", "subTitle", "isLive", "startDate", "hasMedals",
            "hasWarnings", "title", "type")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

    /**
     * The boxed Boolean type is looked up, so this adapter can be shared by the three nullable
     * flags isLive, hasMedals and hasWarnings.
     */
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "isLive")

    /**
     * Starts empty and is filled by the first fromJson call that misses a key; two threads racing
     * on that first call may both look it up, and whichever value is stored serves the same
     * purpose.
     */
    @Volatile
    private var constructor: Constructor<GroupRemote>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.priritra.olympics.components.data.models.schedule.GroupRemote {
        var result1: kotlin.String? = null
        var result2: kotlin.String? = null
        var result3: kotlin.Boolean? = null
        var result4: kotlin.String? = null
        var result5: kotlin.Boolean? = null
        var result6: kotlin.Boolean? = null
        var result7: kotlin.String? = null
        var result8: kotlin.String? = null
        // -1 has all bits set, and bit n set means the option at index n has not been read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    result1 = stringAdapter.fromJson(reader)
                    // The bit is cleared whatever value the adapter returned, so a present key
                    // counts as supplied even when its value is null; a repeated key overwrites
                    // result1 and clears the same bit again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // subTitle
                    result2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // isLive
                    result3 = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // startDate
                    result4 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // hasMedals
                    result5 = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // hasWarnings
                    result6 = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // title
                    result7 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // type
                    result8 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all eight keys clears bits 0 to 7 and leaves 0xffffff00, so every argument is
        // known and the plain constructor is used. For example, JSON with only id and title gives
        // 0xfffffffe and then 0xffffffbe, which takes the reflective branch instead.
        return if (mask0 == 0xffffff00.toInt()) {
            @Suppress(
                "UNCHECKED_CAST",
            )
            GroupRemote(
                id = result1,
                subTitle = result2,
                isLive = result3,
                startDate = result4,
                hasMedals = result5,
                hasWarnings = result6,
                title = result7,
                type = result8,
            )
        } else {
            // Looks up the constructor that takes the eight values, an Int mask and a trailing
            // marker parameter, which is Kotlin's signature for constructors with default
            // arguments. It is found once and then reused from the cached field.
            val localConstructor: Constructor<com.priritra.olympics.components.data.models.schedule.GroupRemote> =
                this.constructor ?:
                    GroupRemote::class.java.getDeclaredConstructor(kotlin.String::class.java,
                        kotlin.String::class.java, kotlin.Boolean::class.javaObjectType,
                        kotlin.String::class.java, kotlin.Boolean::class.javaObjectType,
                        kotlin.Boolean::class.javaObjectType, kotlin.String::class.java,
                        kotlin.String::class.java, Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructor = it
                }
            // Each bit still set in mask0 makes that parameter take its declared default instead
            // of the passed null. Keys that were read keep their values, and null fills the marker
            // slot.
            localConstructor.newInstance(
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                mask0,
                null
            )
        }
    }

    /**
     * A null model throws instead of producing JSON null, so callers wanting null output must wrap
     * the adapter with nullSafe(). Each field, null included, is handed to its delegate adapter as
     * is.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: com.priritra.olympics.components.data.models.schedule.GroupRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("isLive")
        booleanAdapter.toJson(writer, value_.isLive)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("hasMedals")
        booleanAdapter.toJson(writer, value_.hasMedals)
        writer.name("hasWarnings")
        booleanAdapter.toJson(writer, value_.hasWarnings)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity is the exact output length: 21 characters for "GeneratedJsonAdapter(", 11 for
     * "GroupRemote" and 1 for ")" make 33.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("GroupRemote").append(')')
        }
}
