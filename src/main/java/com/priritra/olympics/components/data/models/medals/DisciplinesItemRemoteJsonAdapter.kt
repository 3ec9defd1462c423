/*
 * Converts JSON objects with eight medal-table keys to and from DisciplinesItemRemote through
 * Moshi. The four Int fields share one boxed Int adapter and the two String fields share one
 * String adapter; the map and list get their own parameterized adapters. fromJson tracks present
 * keys in an eight-bit mask and builds directly when all eight appeared. Otherwise it goes through
 * a cached reflective default-argument constructor, so absent keys keep their declared defaults.
 * toJson writes all eight names in declaration order.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DisciplinesItemRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DisciplinesItemRemote>() {
    /**
     * Positions 0 to 7 are both the branch numbers in fromJson and the bit positions in mask0,
     * from gold at bit 0 to bronze at bit 7. Reordering one without the other puts values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gold", "total", "code",
            "extraData", "name", "silver", "medalWinners", "bronze")

    /**
     * javaObjectType gives the boxed Integer adapter, so it yields Int? and serves gold, total,
     * silver and bronze.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "gold")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableMapOfStringStringAdapter:
            JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "extraData")

    private val nullableListOfMedalWinnersItemRemoteAdapter:
            JsonAdapter<List<MedalWinnersItemRemote>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MedalWinnersItemRemote::class.java), emptySet(), "medalWinners")

    @Volatile
    private var constructorRef: Constructor<DisciplinesItemRemote>? = null

    public override fun fromJson(reader: JsonReader): DisciplinesItemRemote {
        var goldValue: Int? = null
        var totalValue: Int? = null
        var codeValue: String? = null
        var extraDataValue: Map<String, String>? = null
        var nameValue: String? = null
        var silverValue: Int? = null
        var medalWinnersValue: List<MedalWinnersItemRemote>? = null
        var bronzeValue: Int? = null
        // Bit n set means property n still takes its constructor default. Reading a key clears its
        // bit, and a duplicate key only overwrites the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // goldValue
                    goldValue = intAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // totalValue
                    totalValue = intAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // codeValue
                    codeValue = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // extraDataValue
                    extraDataValue = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // nameValue
                    nameValue = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // silverValue
                    silverValue = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // medalWinnersValue
                    medalWinnersValue = nullableListOfMedalWinnersItemRemoteAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // bronzeValue
                    bronzeValue = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's whole value, including any nested
                    // object or array, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present, so no defaults are needed
        if (mask0 == -256) {
            return DisciplinesItemRemote(goldValue, totalValue, codeValue, extraDataValue, nameValue, silverValue, medalWinnersValue, bronzeValue)
        }
        val localConstructor: Constructor<DisciplinesItemRemote>? = constructorRef
        return if (localConstructor == null) {
            // Parameter types must mirror the Kotlin constructor: a boxed Integer for each Int?,
            // then a primitive int for the mask and the marker type. A mismatch makes
            // getDeclaredConstructor throw.
            val constructorToInit = DisciplinesItemRemote::class.java.getDeclaredConstructor( Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, Map::class.java, String::class.java, Int::class.javaObjectType,
                    List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructorToInit
            // The mask goes in as the set of defaulted properties, and null fills the marker slot.
            constructorToInit.newInstance( goldValue, totalValue, codeValue, extraDataValue, nameValue, silverValue, medalWinnersValue, bronzeValue, mask0, null)
        } else {
            localConstructor.newInstance( goldValue, totalValue, codeValue, extraDataValue, nameValue, silverValue, medalWinnersValue, bronzeValue, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: DisciplinesItemRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether a null name/value pair
        // actually appears depends on the JsonWriter's serializeNulls setting.
        writer.beginObject()
        writer.name("gold")
        intAdapter.toJson(writer, value_.gold)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("extraData")
        nullableMapOfStringStringAdapter.toJson(writer, value_.extraData)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("silver")
        intAdapter.toJson(writer, value_.silver)
        writer.name("medalWinners")
        nullableListOfMedalWinnersItemRemoteAdapter.toJson(writer, value_.medalWinners)
        writer.name("bronze")
        intAdapter.toJson(writer, value_.bronze)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the resulting text, used as the builder's starting capacity.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("DisciplinesItemRemote").append(')') }
}
