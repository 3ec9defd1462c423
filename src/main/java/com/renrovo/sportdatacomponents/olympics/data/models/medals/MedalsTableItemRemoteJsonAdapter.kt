/*
 * Reads and writes MedalsTableItemRemote objects with Moshi. fromJson walks the object's keys and
 * matches each one against a fixed option list. It decodes each value with a shared per-type
 * delegate and clears one bit of an int mask for every key it sees. If every key was present, the
 * data class constructor is called directly. Otherwise the default-arguments constructor is found
 * by reflection, cached, and invoked with the mask so absent properties take their declared
 * defaults. toJson writes all fifteen keys in the same fixed order through the same delegates.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MedalsTableItemRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedalsTableItemRemote>() {

    /**
     * A name's index in this list is what selectName returns and is also its bit position in the
     * mask. Reordering these names means reordering the when branches and the bit shifts in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "longDescription",
        "medalsNumber",
        "extraData",
        "sortRank",
        "organisation",
        "description",
        "nameOrder",
        "disciplines",
        "rankTotalEqual",
        "rankEqual",
        "rank",
        "protocolOrder",
        "rankTotal",
        "sortTotalRank",
        "longNameOrder"
    )

    /**
     * This one string delegate serves longDescription, organisation and description.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "longDescription"
    )

    private val medalsNumberListAdapter: JsonAdapter<List<MedalsNumberItemRemote>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MedalsNumberItemRemote::class.java
        ),
        emptySet(),
        "medalsNumber"
    )

    private val extraDataAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "extraData"
    )

    /**
     * javaObjectType requests the boxed Integer rather than int, so a JSON null can be read into
     * an Int? property. This delegate is shared by all seven integer properties.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "sortRank"
    )

    private val disciplinesListAdapter: JsonAdapter<List<DisciplinesItemRemote>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            DisciplinesItemRemote::class.java
        ),
        emptySet(),
        "disciplines"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "rankTotalEqual"
    )

    /**
     * Holds the reflective constructor after its first use, so later partial objects skip
     * getDeclaredConstructor. Volatile makes a stored reference visible to other threads. Two
     * threads racing here each look the constructor up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<MedalsTableItemRemote>? = null

    override fun fromJson(reader: JsonReader): MedalsTableItemRemote {
        reader.beginObject()

        // Starts with all 32 bits set. Bits 0 to 14 each stand for one property and are cleared
        // when that key is read, while bits 15 and up always stay set.
        var mask = -1

        var longDescription: String? = null
        var medalsNumber: List<MedalsNumberItemRemote>? = null
        var extraData: Map<String, String>? = null
        var sortRank: Int? = null
        var organisation: String? = null
        var description: String? = null
        var nameOrder: Int? = null
        var disciplines: List<DisciplinesItemRemote>? = null
        var rankTotalEqual: Boolean? = null
        var rankEqual: Boolean? = null
        var rank: Int? = null
        var protocolOrder: Int? = null
        var rankTotal: Int? = null
        var sortTotalRank: Int? = null
        var longNameOrder: Int? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. Its bit is already cleared, so the mask
            // is unchanged.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys need both calls, because skipping only the name would leave its
                    // value to be read as the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with JSON null still clears its bit, so null is passed as an
                    // explicit argument instead of falling back to the default.
                    longDescription = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    medalsNumber = medalsNumberListAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    extraData = extraDataAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    sortRank = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    organisation = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    nameOrder = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    disciplines = disciplinesListAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    rankTotalEqual = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    rankEqual = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    rank = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    protocolOrder = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    rankTotal = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    sortTotalRank = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    longNameOrder = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 14).inv()
                }
            }
        }

        reader.endObject()

        // With all fifteen keys read, bits 0 to 14 are zero and the upper seventeen stay set,
        // which gives 0xFFFF8000. Any missing key leaves its bit at 1 and sends control to the
        // else branch.
        if (mask == 0xFFFF8000.toInt()) {
            return MedalsTableItemRemote(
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
            // The parameter types follow the data class order, then a primitive int for the mask
            // and the DefaultConstructorMarker that Kotlin appends to constructors with default
            // arguments.
            val localConstructor = constructorRef ?: MedalsTableItemRemote::class.java.getDeclaredConstructor(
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
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            // Each set bit tells the constructor to replace that argument with its default. For
            // JSON holding only "rank", just bit 10 is cleared, so the other fourteen properties
            // get their null defaults and the nulls passed here are ignored. The final null fills
            // the marker slot.
            return localConstructor.newInstance(
                longDescription,
                medalsNumber,
                extraData,
                sortRank,
                organisation,
                description,
                nameOrder,
                disciplines,
                rankTotalEqual,
                rankEqual,
                rank,
                protocolOrder,
                rankTotal,
                sortTotalRank,
                longNameOrder,
                mask,
                null
            )
        }
    }

    /**
     * Each key is named in options order whether or not its value is null. What a null value turns
     * into in the output is left to the writer and the delegate.
     */
    override fun toJson(writer: JsonWriter, value: MedalsTableItemRemote?) {
        if (value == null) {
            // This adapter cannot write a null object itself. Wrapping it with nullSafe handles
            // null before the call reaches here.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Inside the object, each name call must be followed directly by exactly one value, which
        // is why every name is paired with its delegate call.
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
        disciplinesListAdapter.toJson(writer, value.disciplines)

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

    /**
     * Names the handled type when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(MedalsTableItemRemote)"
    }
}
