/*
 * Converts between JSON objects and MedalWinnersItemRemote values for Moshi. fromJson matches each
 * key to its index in options, decodes the value with one of five shared delegate adapters, and
 * clears that key's bit in a mask. The final mask decides how the object is built: the plain
 * constructor runs when all 17 keys appeared, and otherwise a defaults constructor found by
 * reflection runs and is kept in constructorRef. toJson writes the same 17 properties back, in the
 * same key order.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MedalWinnersItemRemoteJsonAdapter(moshi: Moshi) :
    JsonAdapter<MedalWinnersItemRemote>() {
  /**
   * The index order here must match the when branches in fromJson: index 0 is "date", 14 is
   * "class" and 16 is "guideNames". Reordering this list without renumbering the branches sends
   * values into the wrong parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "eventCategory", "extraData",
      "official", "competitorDisplayName", "competitorDisplayPrintName", "competitorType",
      "competitorOrder", "eventCode", "medalType", "eventDescription", "competitorCode",
      "disciplineCode", "eventOrder", "class", "classDescription", "guideNames")

  /**
   * One nullable String delegate serves every string-typed key, not just "date"; the trailing name
   * argument does not limit where it is used.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val mapAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "extraData")

  /**
   * The boxed Boolean type lets a JSON null arrive as a Kotlin null instead of failing as a
   * primitive.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "official")

  /**
   * Uses the boxed Int type so that null is allowed; competitorOrder and eventOrder share this
   * delegate.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "competitorOrder")

  private val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "guideNames")

  @Volatile
  private var constructorRef: Constructor<MedalWinnersItemRemote>? = null

  /**
   * Keys may arrive in any order, unknown keys are skipped, and a repeated key overwrites the
   * earlier value. A key present with JSON null still counts as set, so that parameter receives
   * null rather than its default.
   */
  public override fun fromJson(reader: JsonReader): MedalWinnersItemRemote {
    // Each bit still set marks a parameter left at its default value
    var _mask0 = -1
    // Locals stay null for absent keys; the Alt-suffixed ones hold the values of the keys at the
    // same options index.
    var date: String? = null
    var eventCategory: String? = null
    var extraData: Map<String, String>? = null
    var official: Boolean? = null
    var competitorDisplayNameAlt: String? = null
    var competitorDisplayPrintNameAlt: String? = null
    var competitorTypeAlt: String? = null
    var competitorOrder: Int? = null
    var eventCode: String? = null
    var medalType: String? = null
    var eventDescription: String? = null
    var competitorCodeAlt: String? = null
    var disciplineCode: String? = null
    var eventOrder: Int? = null
    var eventClassAlt: String? = null
    var classDescriptionAlt: String? = null
    var guideNames: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          date = stringAdapter.fromJson(reader)
          // ANDing with every bit but the lowest marks date as supplied; branch n clears bit n in
          // the same way, and bits 17 to 31 are never cleared.
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          eventCategory = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          extraData = mapAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          official = booleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          competitorDisplayNameAlt = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffef.toInt()
        }
        5 -> {
          competitorDisplayPrintNameAlt = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          competitorTypeAlt = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          competitorOrder = integerAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          eventCode = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          medalType = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          eventDescription = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          competitorCodeAlt = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          disciplineCode = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffefff.toInt()
        }
        13 -> {
          eventOrder = integerAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          eventClassAlt = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          classDescriptionAlt = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          guideNames = listAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffeffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all 17 low bits leaves exactly 0xfffe0000. For example, an object with only "date"
    // and "medalType" ends with bits 0 and 9 cleared, 0xfffffdfe, so it takes the reflective
    // branch.
    return if (_mask0 == 0xfffe0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MedalWinnersItemRemote(
          date = date,
          eventCategory = eventCategory,
          extraData = extraData,
          official = official,
          competitorDisplayName = competitorDisplayNameAlt,
          competitorDisplayPrintName = competitorDisplayPrintNameAlt,
          competitorType = competitorTypeAlt,
          competitorOrder = competitorOrder,
          eventCode = eventCode,
          medalType = medalType,
          eventDescription = eventDescription,
          competitorCode = competitorCodeAlt,
          disciplineCode = disciplineCode,
          eventOrder = eventOrder,
          `class` = eventClassAlt,
          classDescription = classDescriptionAlt,
          guideNames = guideNames
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MedalWinnersItemRemote> = this.constructorRef ?:
          MedalWinnersItemRemote::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, kotlin.collections.Map::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The lookup lists the 17 property types in order, then a primitive int for the mask, then
      // the marker type. The call mirrors that list: it passes _mask0, so each bit still set makes
      // that parameter take its default, and it passes null in the marker slot.
      localConstructor.newInstance(date, eventCategory, extraData, official,
          competitorDisplayNameAlt, competitorDisplayPrintNameAlt, competitorTypeAlt,
          competitorOrder, eventCode, medalType, eventDescription, competitorCodeAlt,
          disciplineCode, eventOrder, eventClassAlt, classDescriptionAlt, guideNames, _mask0, null)
    }
  }

  /**
   * Writes all 17 keys every time, null values included; whether a null entry shows in the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: MedalWinnersItemRemote?) {
    // Null is rejected rather than written; wrapping with nullSafe() is what turns a null item
    // into JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("eventCategory")
    stringAdapter.toJson(writer, value_.eventCategory)
    writer.name("extraData")
    mapAdapter.toJson(writer, value_.extraData)
    writer.name("official")
    booleanAdapter.toJson(writer, value_.official)
    writer.name("competitorDisplayName")
    stringAdapter.toJson(writer, value_.competitorDisplayName)
    writer.name("competitorDisplayPrintName")
    stringAdapter.toJson(writer, value_.competitorDisplayPrintName)
    writer.name("competitorType")
    stringAdapter.toJson(writer, value_.competitorType)
    writer.name("competitorOrder")
    integerAdapter.toJson(writer, value_.competitorOrder)
    writer.name("eventCode")
    stringAdapter.toJson(writer, value_.eventCode)
    writer.name("medalType")
    stringAdapter.toJson(writer, value_.medalType)
    writer.name("eventDescription")
    stringAdapter.toJson(writer, value_.eventDescription)
    writer.name("competitorCode")
    stringAdapter.toJson(writer, value_.competitorCode)
    writer.name("disciplineCode")
    stringAdapter.toJson(writer, value_.disciplineCode)
    writer.name("eventOrder")
    integerAdapter.toJson(writer, value_.eventOrder)
    // The backticks are needed because class is a Kotlin keyword; the JSON key is plain "class",
    // option index 14.
    writer.name("class")
    stringAdapter.toJson(writer, value_.`class`)
    writer.name("classDescription")
    stringAdapter.toJson(writer, value_.classDescription)
    writer.name("guideNames")
    listAdapter.toJson(writer, value_.guideNames)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the exact length: 21 characters for "GeneratedJsonAdapter(", 22 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MedalWinnersItemRemote").append(')')
     }
}
