/*
 * Converts between JSON objects and MedalsTableItemRemote using Moshi, getting one adapter per
 * value type once at construction and sharing it across every field of that type. Reading walks
 * the object's names through a fixed option table, stores each recognised value in a local and
 * clears that field's bit in a mask. The mask then picks between the primary constructor and a
 * cached reflective constructor that fills in defaults. Writing emits all fifteen names in the
 * same fixed order.
 */
package com.priritra.olympics.components.data.models.medals

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
@StabilityInferred(parameters = 0)
class MedalsTableItemRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<MedalsTableItemRemote>() {

    /**
     * The order of names here fixes the index selectName returns, and each index is tied to one
     * branch and one mask bit in fromJson, so inserting or reordering a name means updating both.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("longDescription", "medalsNumber", "extraData", "sortRank", "organisation", "description", "nameOrder", "disciplines", "rankTotalEqual", "rankEqual", "rank", "protocolOrder", "rankTotal", "sortTotalRank", "longNameOrder")

    /**
     * Shared by longDescription, organisation and description; the integer and boolean adapters
     * below are likewise reused for every field of their type.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "longDescription")

    private val medalsNumberListAdapter: JsonAdapter<List<MedalsNumberItemRemote?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    MedalsNumberItemRemote::class.java), emptySet(), "medalsNumber")

    private val extraDataAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java), emptySet(), "extraData")

    /**
     * Boxed Integer rather than primitive int, so a parsed value can sit in a nullable local and
     * be passed as an Object through the reflective constructor.
     */
    private val integerAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "sortRank")

    private val disciplineListAdapter: JsonAdapter<List<DisciplinesItemRemote?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    DisciplinesItemRemote::class.java), emptySet(), "disciplines")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "rankTotalEqual")

    /**
     * Holds the constructor that fills defaults after its first reflective lookup; volatile makes
     * a reference written by one thread visible to others, and two threads racing on an empty
     * cache each just do the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<MedalsTableItemRemote>? = null

    override fun fromJson(reader: JsonReader): MedalsTableItemRemote {
        var longDescription: String? = null
        var medalsNumber: List<MedalsNumberItemRemote?>? = null
        var extraData: Map<String, String>? = null
        var sortRank: Int? = null
        var organisation: String? = null
        var description: String? = null
        var nameOrder: Int? = null
        var disciplines: List<DisciplinesItemRemote?>? = null
        var rankTotalEqual: Boolean? = null
        var rankEqual: Boolean? = null
        var rank: Int? = null
        var protocolOrder: Int? = null
        var rankTotal: Int? = null
        var sortTotalRank: Int? = null
        var longNameOrder: Int? = null
        // Bits 0 to 14 stand for the fifteen fields in option order; all start set, meaning not
        // seen, and each is cleared when its name is read, even if the JSON value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    longDescription = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // The element type is nullable, so null entries inside the array are kept as
                    // list elements.
                    medalsNumber = medalsNumberListAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    extraData = extraDataAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    sortRank = integerAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    organisation = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    nameOrder = integerAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    disciplines = disciplineListAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    rankTotalEqual = booleanAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    rankEqual = booleanAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    rank = integerAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    protocolOrder = integerAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    rankTotal = integerAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    sortTotalRank = integerAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    longNameOrder = integerAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                -1 -> {
                    // selectName returns -1 for names outside the option table; both the name and
                    // its value must be consumed so the reader lands on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32768 is -1 with its low fifteen bits cleared, so this branch runs only when every
        // field appeared; for example, if only rank (bit 10, value 1024) is read, mask becomes
        // -1025 and the else branch runs.
        return if (mask == -32768) {
            MedalsTableItemRemote(
                    longDescription = longDescription,
                    medalsNumber = medalsNumber,
                    extraData = extraData,
                    sortRank = sortRank,
                    organisation = organisation,
                    description = description,
                    nameOrder = nameOrder,
                    disciplines = disciplines,
                    rankTotalEqual = rankTotalEqual,
                    rankEqual = rankEqual,
                    rank = rank,
                    protocolOrder = protocolOrder,
                    rankTotal = rankTotal,
                    sortTotalRank = sortTotalRank,
                    longNameOrder = longNameOrder
            )
        } else {
            // Missing fields take their Kotlin defaults through the synthetic constructor, which
            // receives the fifteen values, the mask as a primitive int telling it which ones to
            // replace, and a marker argument passed as null.
            @Suppress("UNCHECKED_CAST")
            var constructor = this.constructorCache
            if (constructor == null) {
                @Suppress("RemoveExplicitTypeArguments")
                constructor = MedalsTableItemRemote::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        Map::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        List::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorCache = it
                }
            }

            // Argument order must match the parameter types listed above; a null passed here for a
            // field whose bit is still set is replaced by that field's default.
            constructor.newInstance(longDescription, medalsNumber, extraData, sortRank, organisation, description, nameOrder, disciplines, rankTotalEqual, rankEqual, rank, protocolOrder, rankTotal, sortTotalRank, longNameOrder, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MedalsTableItemRemote?) {
        if (value == null) {
            // Only non-null objects are handled; callers that need null output must use the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written under its fixed name in option order, nulls included; whether a
        // null value appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("longDescription")
        stringAdapter.toJson(writer, value.longDescription)

        writer.name("medalsNumber")
        medalsNumberListAdapter.toJson(writer, value.medalsNumber)

        writer.name("extraData")
        extraDataAdapter.toJson(writer, value.extraData)

        writer.name("sortRank")
        integerAdapter.toJson(writer, value.sortRank)

        writer.name("organisation")
        stringAdapter.toJson(writer, value.organisation)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("nameOrder")
        integerAdapter.toJson(writer, value.nameOrder)

        writer.name("disciplines")
        disciplineListAdapter.toJson(writer, value.disciplines)

        writer.name("rankTotalEqual")
        booleanAdapter.toJson(writer, value.rankTotalEqual)

        writer.name("rankEqual")
        booleanAdapter.toJson(writer, value.rankEqual)

        writer.name("rank")
        integerAdapter.toJson(writer, value.rank)

        writer.name("protocolOrder")
        integerAdapter.toJson(writer, value.protocolOrder)

        writer.name("rankTotal")
        integerAdapter.toJson(writer, value.rankTotal)

        writer.name("sortTotalRank")
        integerAdapter.toJson(writer, value.sortTotalRank)

        writer.name("longNameOrder")
        integerAdapter.toJson(writer, value.longNameOrder)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 43 equals the length of the produced text,
        // GeneratedJsonAdapter(MedalsTableItemRemote), so the builder never has to grow.
        return StringBuilder(43).append("GeneratedJsonAdapter").append('(').append("MedalsTableItemRemote").append(')').toString()
    }
}
