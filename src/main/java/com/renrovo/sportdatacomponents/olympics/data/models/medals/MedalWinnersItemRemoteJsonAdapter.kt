/*
 * Converts MedalWinnersItemRemote to and from JSON with Moshi. fromJson reads each known key
 * through a shared type adapter and records in a bit mask which keys appeared. If every key
 * appeared it calls the primary constructor; otherwise it calls Kotlin's defaults constructor,
 * found by reflection and cached. toJson writes all thirteen properties in a fixed order. The
 * options table, the mask bits and the constructor parameter list must all follow the same
 * property order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to look up the value adapters when it is constructed; the adapters
 * and the cached constructor live in fields, so a single instance can be reused.
 */
public class MedalWinnersItemRemoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MedalWinnersItemRemote>() {
  /**
   * selectName returns the index of a key in this list, and that index picks both the when branch
   * and the mask bit that key clears, so adding or reordering a name means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "eventCategory",
      "extraData", "official", "competitorDisplayName", "competitorType", "competitorOrder",
      "eventCode", "medalType", "eventDescription", "competitorCode", "disciplineCode", "eventOrder")

  /**
   * This adapter is shared by every String property, not only date.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "extraData")

  /**
   * The boxed type lets a JSON null decode as a null Boolean instead of failing on a primitive.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "official")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "competitorOrder")

  @Volatile
  private var constructorRef: Constructor<MedalWinnersItemRemote>? = null

  override fun fromJson(reader: JsonReader): MedalWinnersItemRemote {
    var date: String? = null
    var eventCategory: String? = null
    var extraData: Map<String, String>? = null
    var official: Boolean? = null
    var competitorDisplayName: String? = null
    var competitorType: String? = null
    var competitorOrder: Int? = null
    var eventCode: String? = null
    var medalType: String? = null
    var eventDescription: String? = null
    var competitorCode: String? = null
    var disciplineCode: String? = null
    var eventOrder: Int? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options for a known key, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          date = stringAdapter.fromJson(reader)
          // This clears bit 0 even when the value is JSON null, so an explicit null counts as
          // present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          eventCategory = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          extraData = mapAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          official = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          competitorDisplayName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          competitorType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          competitorOrder = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          eventCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          medalType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          eventDescription = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          competitorCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          disciplineCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          eventOrder = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown keys and their values, including nested objects, are discarded rather than
          // rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffe000, which is -8192, only when all thirteen low bits were cleared,
    // meaning every key was seen, so the primary constructor can take the values read.
    if (mask0 == 0xffffe000.toInt()) {
      return MedalWinnersItemRemote(
        date = date,
        eventCategory = eventCategory,
        extraData = extraData,
        official = official,
        competitorDisplayName = competitorDisplayName,
        competitorType = competitorType,
        competitorOrder = competitorOrder,
        eventCode = eventCode,
        medalType = medalType,
        eventDescription = eventDescription,
        competitorCode = competitorCode,
        disciplineCode = disciplineCode,
        eventOrder = eventOrder,
      )
    } else {
      // Kotlin's defaults constructor takes the 13 properties, an int mask whose set bits select
      // each declared default, and a marker. For example, JSON with only date gives mask
      // 0xfffffffe, so the other twelve properties take their null defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MedalWinnersItemRemote> = this.constructorRef ?:	    MedalWinnersItemRemote::class.java.getDeclaredConstructor(String::class.java,
           String::class.java, Map::class.java, Boolean::class.javaObjectType,
           String::class.java, String::class.java, Int::class.javaObjectType,
           String::class.java, String::class.java, String::class.java,
           String::class.java, String::class.java, Int::class.javaObjectType,
           Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // mask0 is passed unchanged because the defaults constructor checks only the bits for its 13
      // parameters; the final null fills the marker parameter.
      return localConstructor.newInstance(
          date, 
          eventCategory, 
          extraData, 
          official, 
          competitorDisplayName, 
          competitorType, 
          competitorOrder, 
          eventCode, 
          medalType, 
          eventDescription, 
          competitorCode, 
          disciplineCode, 
          eventOrder, 
          mask0, 
      null)
    }
  }

  /**
   * Writes every property name in declaration order and sends null properties through the same
   * adapters, so whether nulls appear in the output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MedalWinnersItemRemote?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
    writer.endObject()
  }

  /**
   * The capacity of 44 fits the fixed label text exactly.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MedalWinnersItemRemote").append(')') }
}
