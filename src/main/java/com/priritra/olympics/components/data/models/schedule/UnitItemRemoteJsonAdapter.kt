package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Converts UnitItemRemote to and from JSON with 47 optional properties; unknown keys are skipped
 * and missing keys fall back to constructor defaults.
 */
class UnitItemRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnitItemRemote>() {
    /**
     * The index of each name is its branch in fromJson and also picks its mask bit: indices 0 to
     * 31 use mask0 and 32 to 46 use mask1, bit (index - 32). Inserting a name means renumbering
     * the branches and bits after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "venue",
            "medalFlag",
            "liveFlag",
            "endDate",
            "extraData",
            "locationDescription",
            "unitNum",
            "eventUnitType",
            "competitors",
            "resultStatusDescription",
            "id",
            "eventOrder",
            "disciplineName",
            "order",
            "eventId",
            "olympicDay",
            "additionalResult",
            "hideStartDate",
            "eventUnitName",
            "eventCode",
            "resultStatus",
            "genderCode",
            "statusDescription",
            "scheduleItemType",
            "hideEndDate",
            "startText",
            "location",
            "locationLongDescription",
            "locationShortDescription",
            "venueDescription",
            "venueLongDescription",
            "disciplineCode",
            "startDate",
            "status",
            "isGroupLive",
            "groupId",
            "groupSubtitle",
            "resCode",
            "round",
            "alertMessage",
            "eventName",
            "phaseId",
            "phaseName",
            "disciplineId",
            "phaseType",
            "sessionCode",
            "phaseCode",
        )

    /**
     * One string adapter is shared by every String? property; the property name given here only
     * appears in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "venue",
        )

    /**
     * The boxed Integer type is used so that JSON null decodes to null instead of failing as a
     * primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "medalFlag",
        )

    /**
     * Boxed Boolean for the same reason: JSON null must stay null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "liveFlag",
        )

    /**
     * Decodes to a map of strings only; a non-string value inside "extraData" makes the whole
     * parse fail.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "extraData",
        )

    /**
     * A null or absent array becomes a null list, never an empty one.
     */
    private val nullableListOfCompetitorItemRemoteAdapter: JsonAdapter<List<CompetitorItemRemote>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CompetitorItemRemote::class.java,
            ),
            emptySet(),
            "competitors",
        )

    /**
     * "resultStatusDescription" is typed Any?, so it takes whatever JSON shape arrives: string,
     * number, boolean, list, map or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "resultStatusDescription",
        )

    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UnitItemRemote>? = null

    /**
     * Reads one JSON object in any key order. If a key appears twice, the last value wins and its
     * bit simply stays cleared.
     */
    override fun fromJson(reader: JsonReader): UnitItemRemote {
        var venue: String? = null
        var medalFlag: Int? = null
        var liveFlag: Boolean? = null
        var endDate: String? = null
        var extraData: Map<String, String>? = null
        var locationDescription: String? = null
        var unitNum: String? = null
        var eventUnitType: String? = null
        var competitors: List<CompetitorItemRemote>? = null
        var resultStatusDescription: Any? = null
        var id: String? = null
        var eventOrder: Int? = null
        var disciplineName: String? = null
        var order: Int? = null
        var eventId: String? = null
        var olympicDay: String? = null
        var additionalResult: String? = null
        var hideStartDate: Boolean? = null
        var eventUnitName: String? = null
        var eventCode: String? = null
        var resultStatus: String? = null
        var genderCode: String? = null
        var statusDescription: String? = null
        var scheduleItemType: String? = null
        var hideEndDate: Boolean? = null
        var startText: String? = null
        var location: String? = null
        var locationLongDescription: String? = null
        var locationShortDescription: String? = null
        var venueDescription: String? = null
        var venueLongDescription: String? = null
        var disciplineCode: String? = null
        var startDate: String? = null
        var status: String? = null
        var isGroupLive: Boolean? = null
        var groupId: String? = null
        var groupSubtitle: String? = null
        var resCode: String? = null
        var round: String? = null
        var alertMessage: String? = null
        var eventName: String? = null
        var phaseId: String? = null
        var phaseName: String? = null
        var disciplineId: String? = null
        var phaseType: String? = null
        var sessionCode: String? = null
        var phaseCode: String? = null

        // Covers properties 0 to 31; all ones means "default everywhere" until a key is read.
        @Suppress("LocalVariableName")
        var mask0 = -1

        // Covers properties 32 to 46 in bits 0 to 14; bits 15 to 31 belong to no property and stay
        // set.
        @Suppress("LocalVariableName")
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so an explicit null overrides a non-null
                    // default, unlike a missing key.
                    venue = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A non-integer number such as 1.5 makes the Int adapter throw and fail the
                    // whole unit.
                    medalFlag = nullableIntAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    liveFlag = nullableBooleanAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    extraData = nullableMapOfStringStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    locationDescription = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    unitNum = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    eventUnitType = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    competitors = nullableListOfCompetitorItemRemoteAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    resultStatusDescription = nullableAnyAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    eventOrder = nullableIntAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    disciplineName = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    olympicDay = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    additionalResult = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    hideStartDate = nullableBooleanAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    eventUnitName = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    eventCode = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    resultStatus = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    genderCode = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    statusDescription = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    scheduleItemType = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    hideEndDate = nullableBooleanAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    startText = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    location = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    locationLongDescription = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    locationShortDescription = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    venueDescription = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    venueLongDescription = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    // Bit 31 is the sign bit, so the literal goes through toInt(); without it
                    // 0x80000000 would be a Long and not fit the Int mask.
                    disciplineCode = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    // From index 32 on, bits go into mask1, starting again at 0x1.
                    startDate = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    isGroupLive = nullableBooleanAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    groupId = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    groupSubtitle = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    resCode = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    round = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    alertMessage = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    eventName = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    phaseId = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    phaseName = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    disciplineId = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    phaseType = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    sessionCode = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    phaseCode = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, all bits to one except the bit of this property.
                    mask1 = mask1 and 0x4000.inv()
                }
                -1 -> {
                    // Both the unknown name and its value must be consumed, or the next selectName
                    // would read the value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Throws if the object is not closed, so truncated input fails instead of returning a
        // partial unit.
        reader.endObject()

        // All keys were present only when every mask0 bit is clear and only bits 0 to 14 of mask1
        // are clear; 0xffff8000 is the 17 unused high bits that stay set. For example, a missing
        // "phaseCode" leaves bit 14 set, giving 0xffffc000 and taking the defaults path.
        return if (mask0 == 0x0 && mask1 == 0xffff8000.toInt()) {
            // The fast path calls the constructor directly and skips reflection.
            @Suppress("UNCHECKED_CAST")
            UnitItemRemote(
                venue = venue,
                medalFlag = medalFlag,
                liveFlag = liveFlag,
                endDate = endDate,
                extraData = extraData,
                locationDescription = locationDescription,
                unitNum = unitNum,
                eventUnitType = eventUnitType,
                competitors = competitors,
                resultStatusDescription = resultStatusDescription,
                id = id,
                eventOrder = eventOrder,
                disciplineName = disciplineName,
                order = order,
                eventId = eventId,
                olympicDay = olympicDay,
                additionalResult = additionalResult,
                hideStartDate = hideStartDate,
                eventUnitName = eventUnitName,
                eventCode = eventCode,
                resultStatus = resultStatus,
                genderCode = genderCode,
                statusDescription = statusDescription,
                scheduleItemType = scheduleItemType,
                hideEndDate = hideEndDate,
                startText = startText,
                location = location,
                locationLongDescription = locationLongDescription,
                locationShortDescription = locationShortDescription,
                venueDescription = venueDescription,
                venueLongDescription = venueLongDescription,
                disciplineCode = disciplineCode,
                startDate = startDate,
                status = status,
                isGroupLive = isGroupLive,
                groupId = groupId,
                groupSubtitle = groupSubtitle,
                resCode = resCode,
                round = round,
                alertMessage = alertMessage,
                eventName = eventName,
                phaseId = phaseId,
                phaseName = phaseName,
                disciplineId = disciplineId,
                phaseType = phaseType,
                sessionCode = sessionCode,
                phaseCode = phaseCode,
            )
        } else {
            // Some properties were absent: use the synthetic default-arguments constructor, cached after first lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UnitItemRemote> =
                constructorRef ?:
                    UnitItemRemote::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Any::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).apply {
                        // The constructor is cached only after a successful lookup; a failed
                        // lookup throws and leaves the cache empty.
                        constructorRef = this
                    }
            // The argument order must match the getDeclaredConstructor parameter list exactly: the
            // 47 fields, then mask0, mask1 and the null marker. A set bit makes the constructor
            // ignore the given value and use its default.
            val result =
                localConstructor.newInstance(
                    venue,
                    medalFlag,
                    liveFlag,
                    endDate,
                    extraData,
                    locationDescription,
                    unitNum,
                    eventUnitType,
                    competitors,
                    resultStatusDescription,
                    id,
                    eventOrder,
                    disciplineName,
                    order,
                    eventId,
                    olympicDay,
                    additionalResult,
                    hideStartDate,
                    eventUnitName,
                    eventCode,
                    resultStatus,
                    genderCode,
                    statusDescription,
                    scheduleItemType,
                    hideEndDate,
                    startText,
                    location,
                    locationLongDescription,
                    locationShortDescription,
                    venueDescription,
                    venueLongDescription,
                    disciplineCode,
                    startDate,
                    status,
                    isGroupLive,
                    groupId,
                    groupSubtitle,
                    resCode,
                    round,
                    alertMessage,
                    eventName,
                    phaseId,
                    phaseName,
                    disciplineId,
                    phaseType,
                    sessionCode,
                    phaseCode,
                    mask0,
                    mask1,
                    null,
                )
            result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UnitItemRemote?,
    ) {
        // Null is rejected here, so callers writing a nullable value must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, null values as JSON null, in the same order as the options
        // list. Output therefore always carries all 47 keys, and reading it back takes the fast
        // constructor path.
        writer.beginObject()
        writer.name("venue")
        nullableStringAdapter.toJson(
            writer,
            value_.venue,
        )
        writer.name("medalFlag")
        nullableIntAdapter.toJson(
            writer,
            value_.medalFlag,
        )
        writer.name("liveFlag")
        nullableBooleanAdapter.toJson(
            writer,
            value_.liveFlag,
        )
        writer.name("endDate")
        nullableStringAdapter.toJson(
            writer,
            value_.endDate,
        )
        writer.name("extraData")
        nullableMapOfStringStringAdapter.toJson(
            writer,
            value_.extraData,
        )
        writer.name("locationDescription")
        nullableStringAdapter.toJson(
            writer,
            value_.locationDescription,
        )
        writer.name("unitNum")
        nullableStringAdapter.toJson(
            writer,
            value_.unitNum,
        )
        writer.name("eventUnitType")
        nullableStringAdapter.toJson(
            writer,
            value_.eventUnitType,
        )
        writer.name("competitors")
        nullableListOfCompetitorItemRemoteAdapter.toJson(
            writer,
            value_.competitors,
        )
        writer.name("resultStatusDescription")
        // Writes whatever runtime type the value holds, so a value read from JSON comes back out
        // in the same shape.
        nullableAnyAdapter.toJson(
            writer,
            value_.resultStatusDescription,
        )
        writer.name("id")
        nullableStringAdapter.toJson(
            writer,
            value_.id,
        )
        writer.name("eventOrder")
        nullableIntAdapter.toJson(
            writer,
            value_.eventOrder,
        )
        writer.name("disciplineName")
        nullableStringAdapter.toJson(
            writer,
            value_.disciplineName,
        )
        writer.name("order")
        nullableIntAdapter.toJson(
            writer,
            value_.order,
        )
        writer.name("eventId")
        nullableStringAdapter.toJson(
            writer,
            value_.eventId,
        )
        writer.name("olympicDay")
        nullableStringAdapter.toJson(
            writer,
            value_.olympicDay,
        )
        writer.name("additionalResult")
        nullableStringAdapter.toJson(
            writer,
            value_.additionalResult,
        )
        writer.name("hideStartDate")
        nullableBooleanAdapter.toJson(
            writer,
            value_.hideStartDate,
        )
        writer.name("eventUnitName")
        nullableStringAdapter.toJson(
            writer,
            value_.eventUnitName,
        )
        writer.name("eventCode")
        nullableStringAdapter.toJson(
            writer,
            value_.eventCode,
        )
        writer.name("resultStatus")
        nullableStringAdapter.toJson(
            writer,
            value_.resultStatus,
        )
        writer.name("genderCode")
        nullableStringAdapter.toJson(
            writer,
            value_.genderCode,
        )
        writer.name("statusDescription")
        nullableStringAdapter.toJson(
            writer,
            value_.statusDescription,
        )
        writer.name("scheduleItemType")
        nullableStringAdapter.toJson(
            writer,
            value_.scheduleItemType,
        )
        writer.name("hideEndDate")
        nullableBooleanAdapter.toJson(
            writer,
            value_.hideEndDate,
        )
        writer.name("startText")
        nullableStringAdapter.toJson(
            writer,
            value_.startText,
        )
        writer.name("location")
        nullableStringAdapter.toJson(
            writer,
            value_.location,
        )
        writer.name("locationLongDescription")
        nullableStringAdapter.toJson(
            writer,
            value_.locationLongDescription,
        )
        writer.name("locationShortDescription")
        nullableStringAdapter.toJson(
            writer,
            value_.locationShortDescription,
        )
        writer.name("venueDescription")
        nullableStringAdapter.toJson(
            writer,
            value_.venueDescription,
        )
        writer.name("venueLongDescription")
        nullableStringAdapter.toJson(
            writer,
            value_.venueLongDescription,
        )
        writer.name("disciplineCode")
        nullableStringAdapter.toJson(
            writer,
            value_.disciplineCode,
        )
        writer.name("startDate")
        nullableStringAdapter.toJson(
            writer,
            value_.startDate,
        )
        writer.name("status")
        nullableStringAdapter.toJson(
            writer,
            value_.status,
        )
        writer.name("isGroupLive")
        nullableBooleanAdapter.toJson(
            writer,
            value_.isGroupLive,
        )
        writer.name("groupId")
        nullableStringAdapter.toJson(
            writer,
            value_.groupId,
        )
        writer.name("groupSubtitle")
        nullableStringAdapter.toJson(
            writer,
            value_.groupSubtitle,
        )
        writer.name("resCode")
        nullableStringAdapter.toJson(
            writer,
            value_.resCode,
        )
        writer.name("round")
        nullableStringAdapter.toJson(
            writer,
            value_.round,
        )
        writer.name("alertMessage")
        nullableStringAdapter.toJson(
            writer,
            value_.alertMessage,
        )
        writer.name("eventName")
        nullableStringAdapter.toJson(
            writer,
            value_.eventName,
        )
        writer.name("phaseId")
        nullableStringAdapter.toJson(
            writer,
            value_.phaseId,
        )
        writer.name("phaseName")
        nullableStringAdapter.toJson(
            writer,
            value_.phaseName,
        )
        writer.name("disciplineId")
        nullableStringAdapter.toJson(
            writer,
            value_.disciplineId,
        )
        writer.name("phaseType")
        nullableStringAdapter.toJson(
            writer,
            value_.phaseType,
        )
        writer.name("sessionCode")
        nullableStringAdapter.toJson(
            writer,
            value_.sessionCode,
        )
        writer.name("phaseCode")
        nullableStringAdapter.toJson(
            writer,
            value_.phaseCode,
        )
        writer.endObject()
    }

    /**
     * The capacity of 36 only sizes the buffer; StringBuilder grows if the text is longer.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("UnitItemRemote").append(')')
        }
}
