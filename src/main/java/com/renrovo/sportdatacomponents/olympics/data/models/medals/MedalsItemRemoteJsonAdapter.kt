/*
 * Converts MedalsItemRemote to and from JSON with Moshi over nine keys. fromJson reads each known
 * key through a delegate adapter, skips all others and clears one mask bit for each key it sees.
 * With all nine keys seen it calls the plain constructor. Otherwise it calls the reflective
 * default-argument constructor, cached in constructorRef, which fills the missing properties with
 * their defaults. toJson writes the nine keys in the same order as options.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalsItemRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedalsItemRemote>() {
    /**
     * Order matters: position n here is the index selectName returns, the when branch n, and the
     * mask bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date",
        "extraData", "medalType", "eventName", "official", "event", "category", "disciplineCode",
        "disciplineName")

    /**
     * This one String adapter is shared by all seven String properties, for both reading and
     * writing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "date")

    private val nullableMapOfStringStringNullableAdapter: JsonAdapter<Map<String,
            String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "extraData")

    /**
     * javaObjectType selects the boxed Boolean, so a JSON null for official is read as null.
     */
    private val nullableBooleanNullableAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "official")

    /**
     * Filled the first time an object lacks some key, then reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<MedalsItemRemote>? = null

    override fun fromJson(reader: JsonReader): MedalsItemRemote {
        var date: String? = null
        var extraData: Map<String, String>? = null
        var medalType: String? = null
        var eventName: String? = null
        var official: Boolean? = null
        var event: String? = null
        var category: String? = null
        var disciplineCode: String? = null
        var disciplineName: String? = null

        // Each field read clears its bit; bits still set mark parameters left to their defaults
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means an unknown key, which is skipped with its value; a key seen twice keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    extraData = nullableMapOfStringStringNullableAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    medalType = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    eventName = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    official = nullableBooleanNullableAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    event = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    category = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    disciplineCode = stringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    disciplineName = stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
            }
        }
        reader.endObject()
        // Nine fields clear bits 0 to 8, and -1 with those bits cleared equals -512; any other
        // value means some default is needed.
        return if (mask == -512) {
            MedalsItemRemote(
                date = date,
                extraData = extraData,
                medalType = medalType,
                eventName = eventName,
                official = official,
                event = event,
                category = category,
                disciplineCode = disciplineCode,
                disciplineName = disciplineName
            )
        } else {
            // The parameter list matches the generated default constructor: the nine property
            // types in order, then the Int mask and the marker class.
            val localConstructor: Constructor<MedalsItemRemote> =
                constructorRef ?: MedalsItemRemote::class.java.getDeclaredConstructor(
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Example: JSON with only date and medalType clears bits 0 and 2, giving mask -6, so
            // the other seven properties get their null defaults.
            localConstructor.newInstance(
                date, extraData, medalType, eventName, official, event, category, disciplineCode,
                disciplineName, mask, /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MedalsItemRemote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; Moshi's writer drops null pairs unless
        // serializeNulls is on.
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("extraData")
        nullableMapOfStringStringNullableAdapter.toJson(writer, value.extraData)
        writer.name("medalType")
        stringAdapter.toJson(writer, value.medalType)
        writer.name("eventName")
        stringAdapter.toJson(writer, value.eventName)
        writer.name("official")
        nullableBooleanNullableAdapter.toJson(writer, value.official)
        writer.name("event")
        stringAdapter.toJson(writer, value.event)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("disciplineCode")
        stringAdapter.toJson(writer, value.disciplineCode)
        writer.name("disciplineName")
        stringAdapter.toJson(writer, value.disciplineName)

        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MedalsItemRemote").append(')')
    }
}
