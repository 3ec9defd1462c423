/*
 * Converts between a JSON object with the keys language, units, version and nbLive and a Data
 * value, following the same pattern as the DataItem adapter. Reading clears one mask bit per key
 * seen. It builds Data directly when all four keys were present; otherwise it calls a cached
 * default-argument constructor, so missing fields take their defaults. The units list is decoded
 * through a Moshi adapter for List<UnitsItem>, which hands each element to whatever adapter Moshi
 * has for UnitsItem.
 */
package com.priritra.olympics.components.data.models.resultsUrl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("language", "units", "version",
        "nbLive")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "language"
    )

    /**
     * Built from a parameterized List<UnitsItem> type, so Moshi resolves a list adapter with the
     * matching element adapter.
     */
    private val unitsAdapter : JsonAdapter<List<UnitsItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UnitsItem::class.java),
        emptySet(), "units")

    /**
     * The boxed Long and Integer classes let a JSON null become a null property, where a primitive
     * adapter would reject it.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "version")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "nbLive")

    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun fromJson(reader: JsonReader): Data {
        var language: String? = null
        var units: List<UnitsItem>? = null
        var version: Long? = null
        var nbLive: Int? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    language = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    units = unitsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    version = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    nbLive = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, reached only when all four keys appeared.
        if (mask0 == -16) {
            return Data(
                language = language,
                units = units,
                version = version,
                nbLive = nbLive
            )
        }
        // Missing properties fall back to the defaults of the synthetic constructor
        val localConstructor: Constructor<Data> = this.constructorRef
            ?: Data::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, Long::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, JSON with only language and units leaves bits 2 and 3 set, giving mask0 =
        // -16 or 12 = -4, so version and nbLive take their declared defaults.
        return localConstructor.newInstance(language, units, version, nbLive, mask0, null)
    }

    /**
     * Throws on a null value and otherwise writes all four keys under the names fromJson matches.
     */
    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("units")
        unitsAdapter.toJson(writer, value.units)
        writer.name("version")
        longAdapter.toJson(writer, value.version)
        writer.name("nbLive")
        intAdapter.toJson(writer, value.nbLive)
        writer.endObject()
    }

    /**
     * 26 is the length of GeneratedJsonAdapter(Data).
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }
}
