/*
 * Converts GendersRemote to and from a JSON object with a single optional "genders" array. The
 * list goes through an adapter Moshi builds for List<GenderItemRemote>, which parses each element
 * with the element type's adapter. fromJson records in a mask whether the key appeared. It then
 * chooses the plain constructor or a cached reflective one that fills in defaults.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GendersRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GendersRemote>() {
    private val options: Options = Options.of("genders")

    private val listOfGenderItemRemoteAdapter: JsonAdapter<List<GenderItemRemote>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GenderItemRemote::class.java),
            emptySet(),
            "genders",
        )

    @Volatile
    private var lastGeneratedConstructor: Constructor<GendersRemote>? = null

    override fun fromJson(reader: JsonReader): GendersRemote {
        reader.beginObject()
        var genders: List<GenderItemRemote>? = null
        // Bit 1 stays set until "genders" is read; any other key leaves it untouched.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    genders = listOfGenderItemRemoteAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                else -> {
                    continue
                }
            }
        }

        reader.endObject()
        // -2 means the key was seen. When the key is absent, mask0 stays -1 and the constructor
        // applies the default null list.
        if (mask0 == -2) {
            return GendersRemote(genders)
        } else {
            // The lookup runs only for the first partial object; its result is kept in
            // lastGeneratedConstructor.
            val localConstructor: Constructor<GendersRemote> =
                lastGeneratedConstructor
                    ?: GendersRemote::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { lastGeneratedConstructor = it }
            val result =
                localConstructor.newInstance(
                    genders,
                    mask0,
                    null,
                )
            return result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GendersRemote?,
    ) {
        // A null top-level value is rejected rather than written; callers who want null output
        // must use nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("genders")
        listOfGenderItemRemoteAdapter.toJson(writer, value_.genders)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GendersRemote"})"
}
