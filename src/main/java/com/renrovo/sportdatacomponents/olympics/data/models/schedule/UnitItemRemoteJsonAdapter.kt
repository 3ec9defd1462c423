/*
 * Maps JSON objects to UnitItemRemote values and back for Moshi, covering 44 named keys. The
 * constructor obtains one delegate adapter per value type, and the string, int and boolean
 * adapters are each shared by every property of that type. fromJson walks the object once and
 * matches each name against a prebuilt options table. It stores the decoded value in a local and
 * clears that key's bit in one of two 32-bit masks. After the object closes, the masks show
 * whether every key was seen, which allows a direct constructor call, or whether a reflectively
 * loaded default-arguments constructor must fill in the missing ones. toJson writes every property
 * back in the same key order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnitItemRemoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitItemRemote>() {
  /**
   * Each name's position here is the index that selectName returns. The when branches in fromJson
   * rely on this exact order, so inserting a name shifts every later index and the bit each branch
   * must clear.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("venue", "medalFlag", "liveFlag", "endDate", "extraData", "locationDescription", "unitNum", "eventUnitType", "competitors", "resultStatusDescription", "id", "eventOrder", "disciplineName", "order", "eventId", "olympicDay", "additionalResult", "hideStartDate", "eventUnitName", "eventCode", "resultStatus", "genderCode", "statusDescription", "scheduleItemType", "hideEndDate", "startText", "location", "venueDescription", "disciplineCode", "startDate", "status", "isGroupLive", "groupId", "groupSubtitle", "resCode", "round", "alertMessage", "eventName", "phaseId", "phaseName", "disciplineId", "phaseType", "sessionCode", "phaseCode")

  /**
   * This one String adapter serves all 33 string properties. It is typed to yield String?, so a
   * JSON null decodes to null instead of failing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "venue")

  /**
   * The adapter is requested with the boxed Integer class rather than the primitive, which lets
   * medalFlag, eventOrder and order hold null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "medalFlag")

  /**
   * The boxed Boolean class lets liveFlag, hideStartDate, hideEndDate and isGroupLive hold null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "liveFlag")

  /**
   * Decodes extraData as a JSON object whose keys and values are read as strings.
   */
  private val extraDataAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "extraData")

  /**
   * Each competitor entry is decoded by whatever adapter Moshi provides for CompetitorItemRemote.
   */
  private val competitorsAdapter: JsonAdapter<List<CompetitorItemRemote>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CompetitorItemRemote::class.java),
      emptySet(), "competitors")

  /**
   * Both resultStatusDescription and resultStatus go through Moshi's adapter for Any, so they
   * arrive in whatever shape the JSON had: map, list, string, number (as Double), boolean or null.
   */
  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "resultStatusDescription")

  @Volatile
  private var constructorRef: Constructor<UnitItemRemote>? = null

  /**
   * Capacity 36 is the exact length of the text built here: 21 characters for the prefix, 14 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UnitItemRemote").append(')') }

  /**
   * Reads exactly one JSON object. The reader must be positioned at the object's start, because
   * beginObject throws otherwise.
   */
  override fun fromJson(reader: JsonReader): UnitItemRemote {
    var venue: String? = null
    // mask0 tracks keys 0 to 31 and mask1 tracks keys 32 to 43. A set bit means "not seen, use the
    // declared default", and -1 starts both masks with every bit set.
    var mask0 = -1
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
    var resultStatus: Any? = null
    var genderCode: String? = null
    var statusDescription: String? = null
    var scheduleItemType: String? = null
    var hideEndDate: Boolean? = null
    var startText: String? = null
    var location: String? = null
    var venueDescription: String? = null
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
    // A second mask is needed because 44 properties exceed the 32 bits of one Int.
    var mask1 = -1
    reader.beginObject()
    // Unknown names are skipped. If a known name repeats, the later value replaces the earlier
    // one, and clearing its bit again changes nothing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          venue = stringAdapter.fromJson(reader)
          // Index n below 32 clears bit n of mask0; for example, venue at index 0 clears bit 0 via
          // 0xfffffffe. A key that is present with an explicit null still clears its bit, so the
          // constructor receives null rather than the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          medalFlag = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          liveFlag = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          endDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          extraData = extraDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          locationDescription = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          unitNum = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          eventUnitType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          competitors = competitorsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          resultStatusDescription = anyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          eventOrder = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          disciplineName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          order = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          eventId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          olympicDay = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          additionalResult = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          hideStartDate = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          eventUnitName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          eventCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          resultStatus = anyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          genderCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          statusDescription = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          scheduleItemType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          hideEndDate = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          startText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          location = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          venueDescription = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          disciplineCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          startDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          isGroupLive = booleanAdapter.fromJson(reader)
          // Index 31 is the sign bit, hence 0x7fffffff. Reading all 32 of these keys brings mask0
          // to exactly 0.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          groupId = stringAdapter.fromJson(reader)
          // From index 32 on, the counting restarts in mask1: groupId at index 32 clears bit 0,
          // and phaseCode at index 43 clears bit 11 via 0xfffff7ff.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          groupSubtitle = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          resCode = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          round = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          alertMessage = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          eventName = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          phaseId = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          phaseName = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          disciplineId = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          phaseType = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          sessionCode = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          phaseCode = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first because selectName leaves an unmatched name unconsumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bits 0 to 11 of mask1 belong to parameters. Every key was therefore seen when mask0 is
    // 0 and mask1 is 0xfffff000, and in that case the primary constructor runs without reflection.
    if (mask0 == 0 && mask1 == 0xfffff000.toInt()) {
      return UnitItemRemote(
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
        venueDescription = venueDescription,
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
        phaseCode = phaseCode
      )
    } else {
      // Example: an object holding only venue and id leaves mask0 at 0xfffffbfe (bits 0 and 10
      // cleared) and mask1 at -1, so this branch runs and the other 42 properties take their
      // defaults. The lookup lists the 44 property types in declaration order, then one Int mask
      // per 32 parameters, then the marker type. The list must match the class's synthetic
      // constructor, or getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: UnitItemRemote::class.java.getDeclaredConstructor(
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
          Any::class.java,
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
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      // The arguments follow the same order as the lookup. The two masks tell the synthetic
      // constructor which positions to replace with defaults, and the trailing null fills the
      // marker slot.
      return localConstructor.newInstance(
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
      venueDescription,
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
          mask1, null)
    }
  }

  /**
   * A null value is rejected here; wrapping this adapter with nullSafe() writes a JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: UnitItemRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 44 names are written in the same order as the options table. Whether names with null
    // values appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("venue")
    stringAdapter.toJson(writer, value_.venue)
    writer.name("medalFlag")
    intAdapter.toJson(writer, value_.medalFlag)
    writer.name("liveFlag")
    booleanAdapter.toJson(writer, value_.liveFlag)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("extraData")
    extraDataAdapter.toJson(writer, value_.extraData)
    writer.name("locationDescription")
    stringAdapter.toJson(writer, value_.locationDescription)
    writer.name("unitNum")
    stringAdapter.toJson(writer, value_.unitNum)
    writer.name("eventUnitType")
    stringAdapter.toJson(writer, value_.eventUnitType)
    writer.name("competitors")
    competitorsAdapter.toJson(writer, value_.competitors)
    writer.name("resultStatusDescription")
    anyAdapter.toJson(writer, value_.resultStatusDescription)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("eventOrder")
    intAdapter.toJson(writer, value_.eventOrder)
    writer.name("disciplineName")
    stringAdapter.toJson(writer, value_.disciplineName)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("eventId")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("olympicDay")
    stringAdapter.toJson(writer, value_.olympicDay)
    writer.name("additionalResult")
    stringAdapter.toJson(writer, value_.additionalResult)
    writer.name("hideStartDate")
    booleanAdapter.toJson(writer, value_.hideStartDate)
    writer.name("eventUnitName")
    stringAdapter.toJson(writer, value_.eventUnitName)
    writer.name("eventCode")
    stringAdapter.toJson(writer, value_.eventCode)
    writer.name("resultStatus")
    // The Any adapter picks a delegate from the runtime class of the stored value, so resultStatus
    // is written back in the shape it was decoded into.
    anyAdapter.toJson(writer, value_.resultStatus)
    writer.name("genderCode")
    stringAdapter.toJson(writer, value_.genderCode)
    writer.name("statusDescription")
    stringAdapter.toJson(writer, value_.statusDescription)
    writer.name("scheduleItemType")
    stringAdapter.toJson(writer, value_.scheduleItemType)
    writer.name("hideEndDate")
    booleanAdapter.toJson(writer, value_.hideEndDate)
    writer.name("startText")
    stringAdapter.toJson(writer, value_.startText)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("venueDescription")
    stringAdapter.toJson(writer, value_.venueDescription)
    writer.name("disciplineCode")
    stringAdapter.toJson(writer, value_.disciplineCode)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("isGroupLive")
    booleanAdapter.toJson(writer, value_.isGroupLive)
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("groupSubtitle")
    stringAdapter.toJson(writer, value_.groupSubtitle)
    writer.name("resCode")
    stringAdapter.toJson(writer, value_.resCode)
    writer.name("round")
    stringAdapter.toJson(writer, value_.round)
    writer.name("alertMessage")
    stringAdapter.toJson(writer, value_.alertMessage)
    writer.name("eventName")
    stringAdapter.toJson(writer, value_.eventName)
    writer.name("phaseId")
    stringAdapter.toJson(writer, value_.phaseId)
    writer.name("phaseName")
    stringAdapter.toJson(writer, value_.phaseName)
    writer.name("disciplineId")
    stringAdapter.toJson(writer, value_.disciplineId)
    writer.name("phaseType")
    stringAdapter.toJson(writer, value_.phaseType)
    writer.name("sessionCode")
    stringAdapter.toJson(writer, value_.sessionCode)
    writer.name("phaseCode")
    stringAdapter.toJson(writer, value_.phaseCode)
    writer.endObject()
  }
}
