/*
 * Reads and writes AthletesItemRemote as JSON through Moshi. fromJson walks the object's keys,
 * maps each key to an index through options, passes the value to a per-type adapter built in the
 * constructor, and clears that index's bit in mask0; unknown keys are skipped. When all fifteen
 * keys were seen it calls the primary constructor. Otherwise it calls Kotlin's default-argument
 * constructor by reflection with the mask and caches that Constructor in constructorRef. toJson
 * writes the fifteen keys in a fixed order with the same adapters.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AthletesItemRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AthletesItemRemote>() {
    /**
     * Position in this list is the index selectName returns, the branch taken in fromJson and the
     * bit cleared in mask0, so all three must keep the same order. A new key needs a new branch, a
     * new bit and a new expected mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medals",
            "code",
            "gender",
            "medalsGold",
            "extraData",
            "tvInitialName",
            "organisation",
            "fullName",
            "medalsSilver",
            "initialName",
            "medalsTotal",
            "organisationName",
            "medalsBronze",
            "tvName",
            "guideNames")

    /**
     * The element adapter for MedalsItemRemote comes from moshi; the trailing name only labels
     * Moshi's error message if no adapter can be built.
     */
    private val nullableListOfMedalsItemRemoteAdapter: JsonAdapter<List<MedalsItemRemote>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MedalsItemRemote::class.java),
            emptySet(), "medals")

    /**
     * One adapter serves all eight String properties; "code" is only its label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * javaObjectType requests java.lang.Integer rather than primitive int, so a JSON null yields
     * null instead of an error; shared by the four medal counts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "medalsGold")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "extraData")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "guideNames")

    @Volatile
    private var constructorRef: Constructor<AthletesItemRemote>? = null

    override fun toString(): String =
            buildString(40) {
                append("GeneratedJsonAdapter(").append("AthletesItemRemote").append(')') }

    /**
     * Locals start null, matching the class defaults; a key given as JSON null also leaves null
     * but still counts as present in mask0.
     */
    override fun fromJson(reader: JsonReader): AthletesItemRemote {
        var medals: List<MedalsItemRemote>? = null
        var code: String? = null
        var gender: String? = null
        var medalsGold: Int? = null
        var extraData: Map<String, String>? = null
        var tvInitialName: String? = null
        var organisation: String? = null
        var fullName: String? = null
        var medalsSilver: Int? = null
        var initialName: String? = null
        var medalsTotal: Int? = null
        var organisationName: String? = null
        var medalsBronze: Int? = null
        var tvName: String? = null
        var guideNames: List<String>? = null
        // -1 sets all 32 bits; bit i is cleared when the key at options index i is read. An object
        // holding only code and fullName clears bits 1 and 7, leaving 0xffffff7d.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    medals = nullableListOfMedalsItemRemoteAdapter.fromJson(reader)
                    // Each branch ANDs with a mask that has only its own index bit zero, from
                    // 0xfffffffe for bit 0 to 0xffffbfff for bit 14.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    medalsGold = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    extraData = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    tvInitialName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    organisation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    medalsSilver = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    initialName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    medalsTotal = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    organisationName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    medalsBronze = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    tvName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    guideNames = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key and its whole value, nested arrays or objects
                    // included, so reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff8000 is -1 with bits 0 to 14 cleared, reached only when each of the fifteen keys
        // appeared at least once. A repeated key just overwrites the local with its later value.
        if (mask0 == 0xffff8000.toInt()) {
            return AthletesItemRemote(
                medals = medals,
                code = code,
                gender = gender,
                medalsGold = medalsGold,
                extraData = extraData,
                tvInitialName = tvInitialName,
                organisation = organisation,
                fullName = fullName,
                medalsSilver = medalsSilver,
                initialName = initialName,
                medalsTotal = medalsTotal,
                organisationName = organisationName,
                medalsBronze = medalsBronze,
                tvName = tvName,
                guideNames = guideNames
            )
        } else {
            // Some key was missing, so the default-argument constructor is used: fifteen
            // properties, then an Int whose set bits mark parameters that take their defaults,
            // then the marker type. With only code present, mask0 is 0xfffffffd and every other
            // property gets its default null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AthletesItemRemote> = this.constructorRef ?:
                    AthletesItemRemote::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, Map::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored so later decodes skip the reflective lookup.
                    this.constructorRef = it }
            // Arguments follow the parameter order looked up above; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(medals, code,
                    gender, medalsGold, extraData, tvInitialName, organisation, fullName, medalsSilver,
                    initialName, medalsTotal, organisationName, medalsBronze, tvName, guideNames, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AthletesItemRemote?) {
        // Only non-null instances are written; wrapping the adapter with nullSafe() writes JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in declaration order whatever order they were read in; for null properties,
        // whether the key is kept depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("medals")
        nullableListOfMedalsItemRemoteAdapter.toJson(writer, value.medals)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value.gender)
        writer.name("medalsGold")
        nullableIntAdapter.toJson(writer, value.medalsGold)
        writer.name("extraData")
        nullableMapOfStringStringAdapter.toJson(writer, value.extraData)
        writer.name("tvInitialName")
        nullableStringAdapter.toJson(writer, value.tvInitialName)
        writer.name("organisation")
        nullableStringAdapter.toJson(writer, value.organisation)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("medalsSilver")
        nullableIntAdapter.toJson(writer, value.medalsSilver)
        writer.name("initialName")
        nullableStringAdapter.toJson(writer, value.initialName)
        writer.name("medalsTotal")
        nullableIntAdapter.toJson(writer, value.medalsTotal)
        writer.name("organisationName")
        nullableStringAdapter.toJson(writer, value.organisationName)
        writer.name("medalsBronze")
        nullableIntAdapter.toJson(writer, value.medalsBronze)
        writer.name("tvName")
        nullableStringAdapter.toJson(writer, value.tvName)
        writer.name("guideNames")
        nullableListOfStringAdapter.toJson(writer, value.guideNames)
        writer.endObject()
    }
}
