/*
 * Converts between JSON objects and AthletesItemRemote values. fromJson matches each name against
 * a fixed options table and hands the value to a child adapter for its type. It also clears one
 * bit in a mask for every known name it sees. If all fourteen names were present it calls the
 * primary constructor; otherwise it reflectively calls the Kotlin default-argument constructor
 * with that mask, so absent properties take their declared defaults. toJson writes the same
 * fourteen names in the same order through the same child adapters.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * Child adapters are resolved from the given Moshi instance once, when this adapter is built, and
 * reused on every call.
 */
class AthletesItemRemoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AthletesItemRemote>() {
  public override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("AthletesItemRemote").append(')')
  }

  /**
   * Indexes 0 to 13 must stay in step with the when branches in fromJson and the mask bit
   * positions. Reordering names here alone would store values in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("medals", "code", "gender",
      "medalsGold", "extraData", "tvInitialName", "organisation", "fullName", "medalsSilver",
      "initialName", "medalsTotal", "organisationName", "medalsBronze", "tvName")

  private val nullableListOfNullableMedalsItemRemoteAdapter:
      JsonAdapter<List<MedalsItemRemote>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MedalsItemRemote::class.java), emptySet(),
      "medals")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * The boxed Integer type lets a JSON null come back as a Kotlin null rather than being forced
   * into a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "medalsGold")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "extraData")

  /**
   * Lazily cached default-argument constructor. Concurrent first calls may each look it up, and
   * the last write is kept; every lookup yields the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AthletesItemRemote>? = null

  override fun fromJson(reader: JsonReader): AthletesItemRemote {
    // All 32 bits start set, and each known name clears its own bit, so set bits among 0 to 13
    // mark properties absent from the JSON. A key holding JSON null still clears its bit.
    var mask0 = -1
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
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options, or -1 for a name not listed; a repeated name
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          medals = nullableListOfNullableMedalsItemRemoteAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          gender = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          medalsGold = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          extraData = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          tvInitialName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          organisation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          fullName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          medalsSilver = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          initialName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          medalsTotal = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          organisationName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          medalsBronze = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          tvName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has bits 14 to 31 set and 0 to 13 clear, so it matches only when all fourteen
    // names appeared. JSON with just code and gender leaves mask0 at 0xfffffff9, which fails here
    // and takes the reflective path.
    if (mask0 == 0xffffc000.toInt()) {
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
      )
    }
    else {
      // The signature is the fourteen property types, then the primitive Int mask and
      // DefaultConstructorMarker. It must match the data class's properties exactly, or the lookup
      // throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AthletesItemRemote::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Map::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          this.constructorRef = it
        }
      // Set bits in mask0 make the constructor use each property's default instead of the passed
      // null; the marker argument is always null.
      return localConstructor.newInstance(
        medals,
        code,
        gender,
        medalsGold,
        extraData,
        tvInitialName,
        organisation,
        fullName,
        medalsSilver,
        initialName,
        medalsTotal,
        organisationName,
        medalsBronze,
        tvName,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AthletesItemRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null ones included; whether a null actually appears in the output
    // follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("medals")
    nullableListOfNullableMedalsItemRemoteAdapter.toJson(writer, value_.medals)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("medalsGold")
    nullableIntAdapter.toJson(writer, value_.medalsGold)
    writer.name("extraData")
    nullableMapOfStringStringAdapter.toJson(writer, value_.extraData)
    writer.name("tvInitialName")
    nullableStringAdapter.toJson(writer, value_.tvInitialName)
    writer.name("organisation")
    nullableStringAdapter.toJson(writer, value_.organisation)
    writer.name("fullName")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("medalsSilver")
    nullableIntAdapter.toJson(writer, value_.medalsSilver)
    writer.name("initialName")
    nullableStringAdapter.toJson(writer, value_.initialName)
    writer.name("medalsTotal")
    nullableIntAdapter.toJson(writer, value_.medalsTotal)
    writer.name("organisationName")
    nullableStringAdapter.toJson(writer, value_.organisationName)
    writer.name("medalsBronze")
    nullableIntAdapter.toJson(writer, value_.medalsBronze)
    writer.name("tvName")
    nullableStringAdapter.toJson(writer, value_.tvName)
    writer.endObject()
  }
}
