/*
 * Converts GroupRemote to and from JSON objects with eight known keys, reusing one String adapter
 * and one boxed Boolean adapter from the Moshi instance for all fields. fromJson accepts keys in
 * any order and skips unknown ones. It records which keys it saw in an int mask, which picks
 * between the plain constructor and a cached reflective defaults constructor. toJson writes all
 * eight keys in a fixed order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GroupRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupRemote>() {
    /**
     * selectName returns a matched key's position in this list, so this order must match the when
     * branches in fromJson, where id is 0 and type is 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "subTitle", "isLive", "startDate", "hasMedals",
            "hasWarnings", "title", "type")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * The boxed Boolean type lets these three fields read and write null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isLive")

    @Volatile
    private var constructorRef: Constructor<GroupRemote>? = null

    override fun fromJson(reader: JsonReader): GroupRemote {
        var id: String? = null
        var subTitle: String? = null
        var isLive: Boolean? = null
        var startDate: String? = null
        var hasMedals: Boolean? = null
        var hasWarnings: Boolean? = null
        var title: String? = null
        var type: String? = null
        // All 32 bits start set, and reading the key at position n clears bit n, so any bit still
        // set afterwards marks a parameter whose key never appeared.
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
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    isLive = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    startDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    hasMedals = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    hasWarnings = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()
        // Seeing all eight keys clears bits 0 to 7 of -1 and leaves 0xffffff00. A body with only
        // id and title clears just bits 0 and 6, so it takes the reflective branch.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GroupRemote(
                id = id,
                subTitle = subTitle,
                isLive = isLive,
                startDate = startDate,
                hasMedals = hasMedals,
                hasWarnings = hasWarnings,
                title = title,
                type = type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    GroupRemote::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Boolean::class.javaObjectType,
                        String::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
            { this.constructorRef = it }
            // The arguments are the eight values, then the mask, where a set bit makes that
            // parameter take its default, then a null marker; since every default here is null, a
            // missing key yields null on either path.
            return localConstructor.newInstance(
                id,
                subTitle,
                isLive,
                startDate,
                hasMedals,
                hasWarnings,
                title,
                type,
                mask0,
                null
            )
        }
    }

    /**
     * Writes keys in the same order as options, and throws for a null GroupRemote instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GroupRemote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("subTitle")
        stringAdapter.toJson(writer, value.subTitle)

        writer.name("isLive")
        booleanAdapter.toJson(writer, value.isLive)

        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)

        writer.name("hasMedals")
        booleanAdapter.toJson(writer, value.hasMedals)

        writer.name("hasWarnings")
        booleanAdapter.toJson(writer, value.hasWarnings)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact length of the result: 21 characters for the prefix, 11 for the class
        // name and 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("GroupRemote").append(')')
        }
    }
}
