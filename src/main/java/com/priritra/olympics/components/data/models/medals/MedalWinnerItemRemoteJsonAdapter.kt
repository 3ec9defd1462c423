/*
 * Converts between a JSON object and MedalWinnerItemRemote through Moshi, using one nested adapter
 * per property type. fromJson matches each key against a fixed name table, stores the value in a
 * local and clears that key's bit in a mask. It then builds the object directly when all ten keys
 * were seen, or otherwise through a reflectively found defaults constructor that receives the
 * mask. toJson writes the same ten keys in the table's order, and the cached constructor is the
 * only state kept between calls.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused")
class MedalWinnerItemRemoteJsonAdapter(moshi: Moshi) :
  JsonAdapter<MedalWinnerItemRemote>() {

  /**
   * The position of each name is the index selectName returns and also the mask bit that branch
   * clears: index i clears bit 1 shl i, so "guideNames" at 9 clears 0x200. Reordering this list
   * means changing the when branches and their bits together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "organisationDescription",
      "date",
      "medalType",
      "competitorCode",
      "competitorGender",
      "organisation",
      "official",
      "competitorDisplayName",
      "competitorType",
      "guideNames"
      )

  /**
   * One adapter serves all eight String properties, and its nullable type lets a JSON null come
   * through as a null value.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "organisationDescription")

  /**
   * The boxed Boolean class is requested so this adapter can yield null for "official".
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "official")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "guideNames")

  @Volatile
  private var cachedConstructor: Constructor<MedalWinnerItemRemote>? = null

  /**
   * 43 is the exact length of the result, "GeneratedJsonAdapter(MedalWinnerItemRemote)".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MedalWinnerItemRemote").append(')')
      }

  override fun fromJson(reader: JsonReader): MedalWinnerItemRemote {
    var organisationDescription: String? = null
    var date: String? = null
    var medalType: String? = null
    var competitorCode: String? = null
    var competitorGender: String? = null
    var organisation: String? = null
    var official: Boolean? = null
    var competitorDisplayName: String? = null
    var competitorType: String? = null
    var guideNames: List<String>? = null
    // All bits start set, and a set bit means that key has not been read. For a body with only
    // "date" and "official", bits 1 and 6 are cleared and mask0 ends as -67.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          organisationDescription = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
          }

        1 -> {
          date = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
          }

        2 -> {
          medalType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
          }

        3 -> {
          competitorCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
          }

        4 -> {
          competitorGender = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
          }

        5 -> {
          organisation = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
          }

        6 -> {
          official = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
          }

        7 -> {
          competitorDisplayName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
          }

        8 -> {
          competitorType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
          }

        9 -> {
          guideNames = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
          }

        -1 -> {
          // An unknown key (index -1) has both its name and value consumed so the reader stays
          // positioned on the next key.
          reader.skipName()
          reader.skipValue()
          }
        }
      }
    reader.endObject()
    // All ten fields were present; otherwise the defaults constructor fills in the missing ones
    if (mask0 == -1024) {
      return MedalWinnerItemRemote(
          organisationDescription = organisationDescription,
          date = date,
          medalType = medalType,
          competitorCode = competitorCode,
          competitorGender = competitorGender,
          organisation = organisation,
          official = official,
          competitorDisplayName = competitorDisplayName,
          competitorType = competitorType,
          guideNames = guideNames
      )
    } else {
      // The signature is the ten property types followed by an Int mask and a
      // DefaultConstructorMarker, matching the constructor Kotlin generates for default arguments;
      // set mask bits tell it which arguments to replace with their defaults. With mask0 = -67,
      // every property except date and official takes its default.
      val localConstructor: Constructor<MedalWinnerItemRemote> = this.cachedConstructor ?:
          MedalWinnerItemRemote::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaObjectType, String::class.java,
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          organisationDescription,
          date,
          medalType,
          competitorCode,
          competitorGender,
          organisation,
          official,
          competitorDisplayName,
          competitorType,
          guideNames,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MedalWinnerItemRemote?) {
    // Null input is rejected here; callers needing null output use nullSafe(), as the message
    // says.
    if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

    // Every key is written even when its value is null; whether a null pair appears in the output
    // then depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("organisationDescription")
    stringAdapter.toJson(writer, value_.organisationDescription)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("medalType")
    stringAdapter.toJson(writer, value_.medalType)
    writer.name("competitorCode")
    stringAdapter.toJson(writer, value_.competitorCode)
    writer.name("competitorGender")
    stringAdapter.toJson(writer, value_.competitorGender)
    writer.name("organisation")
    stringAdapter.toJson(writer, value_.organisation)
    writer.name("official")
    booleanAdapter.toJson(writer, value_.official)
    writer.name("competitorDisplayName")
    stringAdapter.toJson(writer, value_.competitorDisplayName)
    writer.name("competitorType")
    stringAdapter.toJson(writer, value_.competitorType)
    writer.name("guideNames")
    listOfStringAdapter.toJson(writer, value_.guideNames)
    writer.endObject()
  }
}
