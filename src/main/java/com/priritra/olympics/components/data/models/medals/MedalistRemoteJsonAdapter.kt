/*
 * Converts between JSON objects and MedalistRemote values for Moshi. fromJson reads keys in any
 * order into three locals and clears one mask bit for each known key. It then builds the result
 * directly when all three keys appeared, and otherwise through a reflectively found defaults
 * constructor cached in constructorRef. toJson writes the three properties back in the same key
 * order.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MedalistRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<MedalistRemote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("competitionCode", "athletes",
      "info")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "competitionCode")

  /**
   * Nested AthletesItemRemote elements are decoded by whatever adapter the Moshi instance resolves
   * for that type.
   */
  private val listAdapter: JsonAdapter<List<AthletesItemRemote>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AthletesItemRemote::class.java),
      emptySet(), "athletes")

  private val infoAdapter: JsonAdapter<InfoRemote?> = moshi.adapter(InfoRemote::class.java,
      emptySet(), "info")

  @Volatile
  private var constructorRef: Constructor<MedalistRemote>? = null

  public override fun fromJson(reader: JsonReader): MedalistRemote {
    // Each bit still set marks a parameter left at its default value
    var _mask0 = -1
    var competitionCode: String? = null
    var athletes: List<AthletesItemRemote>? = null
    var info: InfoRemote? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          competitionCode = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          athletes = listAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          info = infoAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the three low bits leaves 0xfffffff8. For example, an object with only "athletes"
    // gives 0xfffffffd, with bits 0 and 2 still set, so the reflective path runs. Every default is
    // null, so absent keys end up null on both paths.
    return if (_mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MedalistRemote(
          competitionCode = competitionCode,
          athletes = athletes,
          info = info
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MedalistRemote> = this.constructorRef ?:
          MedalistRemote::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, InfoRemote::class.java, Int::class.javaPrimitiveType,
         Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the looked-up signature: the three properties, then the mask as a
      // primitive int, then null in the marker slot.
      localConstructor.newInstance(competitionCode, athletes, info, _mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MedalistRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("competitionCode")
    stringAdapter.toJson(writer, value_.competitionCode)
    writer.name("athletes")
    listAdapter.toJson(writer, value_.athletes)
    writer.name("info")
    infoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the exact length: 21 characters for the prefix, 14 for the class name
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MedalistRemote").append(')')
     }
}
