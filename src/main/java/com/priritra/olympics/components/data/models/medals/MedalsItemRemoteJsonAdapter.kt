/*
 * Converts MedalsItemRemote to and from JSON with Moshi, using one options table and three
 * delegate adapters shared by both directions. fromJson walks the object key by key, keeps each
 * known value in a local, and clears one mask bit per key it sees. The mask then picks either the
 * plain constructor or Kotlin's defaults constructor, which is found by reflection once and
 * cached. toJson writes every property in a fixed order.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantVisibilityModifier")
public class MedalsItemRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<MedalsItemRemote>() {
    /**
     * selectName returns the position of a name in this list, and the branches in fromJson switch
     * on that position, so reordering the list without the branches sends values to the wrong
     * property; the key "class" at index 9 feeds the local className.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("date", "extraData", "medalType", "eventName", "official", "event", "category",
        "disciplineCode", "disciplineName", "class", "classDescription")

    /**
     * Shared by all nine String properties, not only date.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")

    private val mapAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "extraData")

    /**
     * Uses the boxed Boolean type, so a JSON null can come back as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "official")

    @Volatile
    private var constructorRef: Constructor<MedalsItemRemote>? = null

    public override fun fromJson(reader: JsonReader): MedalsItemRemote {
        var date: String? = null
        var extraData: Map<String, String>? = null
        var medalType: String? = null
        var eventName: String? = null
        var official: Boolean? = null
        var event: String? = null
        var category: String? = null
        var disciplineCode: String? = null
        var disciplineName: String? = null
        var className: String? = null
        var classDescription: String? = null
        // Starts with all bits set, and the key at index i clears bit 2^i; a bit still set makes
        // the defaults constructor use that parameter's default. For example, an object holding
        // only date and official ends at 0xffffffee, and one holding all eleven keys ends at
        // 0xfffff800.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice and the later value wins; an explicit JSON
            // null still clears its bit.
            when (reader.selectName(options)) {
                0 -> {
                    date = stringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    extraData = mapAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    medalType = stringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    eventName = stringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    official = booleanAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    event = stringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    category = stringAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    disciplineCode = stringAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    disciplineName = stringAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    className = stringAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
                10 -> {
                    classDescription = stringAdapter.fromJson(reader)
                    mask = mask and (1024.inv())
                }
                -1 -> {
                    // Consuming the name and the value together keeps the reader aligned on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read: use the full constructor; otherwise the defaults constructor fills in the rest.
        return if (mask == 0xfffff800.toInt()) {
            MedalsItemRemote(
                date = date,
                extraData = extraData,
                medalType = medalType,
                eventName = eventName,
                official = official,
                event = event,
                category = category,
                disciplineCode = disciplineCode,
                disciplineName = disciplineName,
                `class` = className,
                classDescription = classDescription
            )
        } else {
            // The parameter list is the eleven property types, followed by the Int mask and the
            // marker type that Kotlin appends to constructors with default arguments.
            val localConstructor = this.constructorRef ?:
                MedalsItemRemote::class.java.getDeclaredConstructor(String::class.java,
                Map::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                    this.constructorRef = it}
            // The trailing null fills the marker slot.
            localConstructor.newInstance(
                date,
                extraData,
                medalType,
                eventName,
                official,
                event,
                category,
                disciplineCode,
                disciplineName,
                className,
                classDescription,
                mask,
                null
            )
        }
    }

    /**
     * Every name is written in declaration order; whether a null value appears in the output
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: MedalsItemRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("extraData")
        mapAdapter.toJson(writer, value_.extraData)
        writer.name("medalType")
        stringAdapter.toJson(writer, value_.medalType)
        writer.name("eventName")
        stringAdapter.toJson(writer, value_.eventName)
        writer.name("official")
        booleanAdapter.toJson(writer, value_.official)
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("disciplineCode")
        stringAdapter.toJson(writer, value_.disciplineCode)
        writer.name("disciplineName")
        stringAdapter.toJson(writer, value_.disciplineName)
        writer.name("class")
        stringAdapter.toJson(writer, value_.`class`)
        writer.name("classDescription")
        stringAdapter.toJson(writer, value_.classDescription)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: "GeneratedJsonAdapter(" is 21 characters,
     * "MedalsItemRemote" is 16 and ")" is 1.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("MedalsItemRemote").append(')') }
}
