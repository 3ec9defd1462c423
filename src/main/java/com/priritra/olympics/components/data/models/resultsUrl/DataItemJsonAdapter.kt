/*
 * Converts between a JSON object with 22 capitalized keys and a DataItem, using Moshi's JsonReader
 * and JsonWriter. Reading matches each key by its position in a fixed name list and decodes the
 * value with one of two shared delegate adapters. It records in a bit mask which keys appeared.
 * When all 22 were seen, the DataItem constructor is called directly; otherwise a cached
 * reflective handle to Kotlin's default-argument constructor is invoked with that mask, so absent
 * properties take their declared defaults. Writing emits all 22 keys in the same fixed order.
 */
package com.priritra.olympics.components.data.models.resultsUrl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes its delegate adapters from the Moshi instance once, at construction. DataItem properties
 * typed as String use one delegate, and every other property is held as an untyped Any value.
 */
@StabilityInferred(parameters = 0)
class DataItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataItem>() {
    /**
     * The position of each name here must stay in step with four things: the index selectName
     * returns, the when branch that handles it, the mask bit it clears and the constructor
     * parameter slot it fills. Reordering or inserting a name therefore means renumbering all four
     * together. Matching is exact, so a key that differs only in letter case falls to the -1
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "GenderCode", "GenderDescription",
        "Message", "PhaseLongDescription", "TypeMessage", "EventUnitPrintDescription", "Code",
        "EventCode", "PhaseCode", "EventUnitDescription", "IdMessage", "EventUnitLongDescription",
        "TypeAlertDescription", "DisciplineDescription", "PhaseDescription", "EventUnitCode",
        "EventLongDescription", "DisciplineCode", "EventDescription", "EventSortOrder", "TypeAlert",
        "PhasePrintDescription"
    )

    /**
     * Shared by all ten String properties. The last argument is only the field name Moshi reports
     * if the adapter lookup fails; it does not tie the adapter to genderCode.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "genderCode")

    /**
     * Shared by the twelve Any-typed properties, so their values come back as whatever Moshi's
     * object adapter produces for the JSON found, such as a String, Double, Boolean, Map or List.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "genderDescription")

    @Volatile
    private var constructorRef: Constructor<DataItem>? = null

    /**
     * Reads one JSON object and expects the reader to be positioned at its start. Keys may come in
     * any order. If a key repeats, the later value overwrites the earlier one, and clearing its
     * bit again changes nothing. Every local starts as null, so an absent key differs from a key
     * present with null only in the mask: the absent one gets its default.
     */
    override fun fromJson(reader: JsonReader): DataItem {
        var genderCode: String? = null
        var genderDescription: Any? = null
        var message: String? = null
        var phaseLongDescription: Any? = null
        var typeMessage: String? = null
        var eventUnitPrintDescription: Any? = null
        var code: String? = null
        var eventCode: String? = null
        var phaseCode: String? = null
        var eventUnitDescription: Any? = null
        var idMessage: String? = null
        var eventUnitLongDescription: Any? = null
        var typeAlertDescription: Any? = null
        var disciplineDescription: String? = null
        var phaseDescription: Any? = null
        var eventUnitCode: String? = null
        var eventLongDescription: Any? = null
        var disciplineCode: String? = null
        var eventDescription: Any? = null
        var eventSortOrder: Any?=null
        var typeAlert: Any? = null
        var phasePrintDescription: Any? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any name not
            // listed.
            when (reader.selectName(options)) {
                0 -> {
                    genderCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    genderDescription = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    phaseLongDescription = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    typeMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    eventUnitPrintDescription = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    eventCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    phaseCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    eventUnitDescription = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    idMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    eventUnitLongDescription = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    typeAlertDescription = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    disciplineDescription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    phaseDescription = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    eventUnitCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    eventLongDescription = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    disciplineCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    eventDescription = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    eventSortOrder = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    typeAlert = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    phasePrintDescription = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, nested or not, so
                    // extra fields in the input do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; without it the caller's reader would be left inside this
        // object.
        reader.endObject()
        // -4194304 is -1 with bits 0 to 21 cleared, which is -(1 shl 22). It occurs only when each
        // of the 22 keys was seen at least once, so no property needs its default and the
        // constructor is called without reflection.
        if (mask0 == -4194304) {
            return DataItem(
                genderCode = genderCode,
                genderDescription = genderDescription,
                message = message,
                phaseLongDescription = phaseLongDescription,
                typeMessage = typeMessage,
                eventUnitPrintDescription = eventUnitPrintDescription,
                code = code,
                eventCode = eventCode,
                phaseCode = phaseCode,
                eventUnitDescription = eventUnitDescription,
                idMessage = idMessage,
                eventUnitLongDescription = eventUnitLongDescription,
                typeAlertDescription = typeAlertDescription,
                disciplineDescription = disciplineDescription,
                phaseDescription = phaseDescription,
                eventUnitCode = eventUnitCode,
                eventLongDescription = eventLongDescription,
                disciplineCode = disciplineCode,
                eventDescription = eventDescription,
                eventSortOrder = eventSortOrder,
                typeAlert = typeAlert,
                phasePrintDescription = phasePrintDescription
            )
        }
        // Missing properties fall back to the defaults of the synthetic constructor
        val localConstructor: Constructor<DataItem> = this.constructorRef
            ?: DataItem::class.java.getDeclaredConstructor(
                String::class.java, Any::class.java, String::class.java, Any::class.java,
                String::class.java, Any::class.java, String::class.java, String::class.java,
                String::class.java, Any::class.java, String::class.java, Any::class.java,
                Any::class.java, String::class.java, Any::class.java, String::class.java,
                Any::class.java, String::class.java, Any::class.java, Any::class.java,
                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Kotlin's synthetic constructor takes the 22 values, then an int in which set bit i
        // replaces parameter i with its default, then a marker passed as null. The parameter types
        // listed above must match DataItem exactly, or the lookup fails. Example: if only Code
        // (bit 6) is missing, mask0 is -4194304 or 64, which is -4194240, so only code takes its
        // default. An empty object leaves mask0 at -1, so every parameter takes its default. Bits
        // above 21 are ignored. Exceptions thrown inside the constructor arrive wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(
            genderCode,
            genderDescription,
            message,
            phaseLongDescription,
            typeMessage,
            eventUnitPrintDescription,
            code,
            eventCode,
            phaseCode,
            eventUnitDescription,
            idMessage,
            eventUnitLongDescription,
            typeAlertDescription,
            disciplineDescription,
            phaseDescription,
            eventUnitCode,
            eventLongDescription,
            disciplineCode,
            eventDescription,
            eventSortOrder,
            typeAlert,
            phasePrintDescription,
            mask0,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null, so nullable positions need the nullSafe()
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: DataItem?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All 22 keys are written in options order, under the same names fromJson matches, so the
        // output can be read back by fromJson. Whether null properties appear as null or are
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("GenderCode")
        stringAdapter.toJson(writer, value.genderCode)
        writer.name("GenderDescription")
        anyAdapter.toJson(writer, value.genderDescription)
        writer.name("Message")
        stringAdapter.toJson(writer, value.message)
        writer.name("PhaseLongDescription")
        anyAdapter.toJson(writer, value.phaseLongDescription)
        writer.name("TypeMessage")
        stringAdapter.toJson(writer, value.typeMessage)
        writer.name("EventUnitPrintDescription")
        anyAdapter.toJson(writer, value.eventUnitPrintDescription)
        writer.name("Code")
        stringAdapter.toJson(writer, value.code)
        writer.name("EventCode")
        stringAdapter.toJson(writer, value.eventCode)
        writer.name("PhaseCode")
        stringAdapter.toJson(writer, value.phaseCode)
        writer.name("EventUnitDescription")
        anyAdapter.toJson(writer, value.eventUnitDescription)
        writer.name("IdMessage")
        stringAdapter.toJson(writer, value.idMessage)
        writer.name("EventUnitLongDescription")
        anyAdapter.toJson(writer, value.eventUnitLongDescription)
        writer.name("TypeAlertDescription")
        anyAdapter.toJson(writer, value.typeAlertDescription)
        writer.name("DisciplineDescription")
        stringAdapter.toJson(writer, value.disciplineDescription)
        writer.name("PhaseDescription")
        anyAdapter.toJson(writer, value.phaseDescription)
        writer.name("EventUnitCode")
        stringAdapter.toJson(writer, value.eventUnitCode)
        writer.name("EventLongDescription")
        anyAdapter.toJson(writer, value.eventLongDescription)
        writer.name("DisciplineCode")
        stringAdapter.toJson(writer, value.disciplineCode)
        writer.name("EventDescription")
        anyAdapter.toJson(writer, value.eventDescription)
        writer.name("EventSortOrder")
        anyAdapter.toJson(writer, value.eventSortOrder)
        writer.name("TypeAlert")
        anyAdapter.toJson(writer, value.typeAlert)
        writer.name("PhasePrintDescription")
        anyAdapter.toJson(writer, value.phasePrintDescription)
        writer.endObject()
    }

    /**
     * The capacity 30 is exactly the length of GeneratedJsonAdapter(DataItem).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("DataItem").append(')')
    }
}
