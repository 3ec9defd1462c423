/*
 * Converts CompetitorResultsRemote to and from JSON with Moshi, in the same way as the item
 * adapter but over eight keys. One shared string adapter serves the seven string properties, and a
 * separate adapter built for the nested list type handles detailedMark. fromJson records the keys
 * it finds in a bit mask. It uses the primary constructor when all eight appear and otherwise the
 * reflected default-argument constructor. toJson writes the eight properties in the options order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CompetitorResultsRemoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompetitorResultsRemote>() {
  /**
   * The indexes 0 through 7 that selectName returns line up with the when branches below and with
   * mask bits 0 through 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position", "mark",
      "additionalMark", "detailedMark", "winnerLoserTie", "medalType", "irm", "penalty")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "position")

  /**
   * Built from a parameterized type so that Moshi resolves List<List<String>> rather than a raw
   * List, with each inner array read as strings.
   */
  private val nullableListOfListOfStringAdapter: JsonAdapter<List<List<String>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
      "detailedMark")

  /**
   * Holds the reflected constructor after its first lookup, so later partial objects skip the
   * reflection call.
   */
  @Volatile
  private var constructorRef: Constructor<CompetitorResultsRemote>? = null

  /**
   * Capacity 45 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CompetitorResultsRemote").append(')')
  }

  override fun fromJson(reader: JsonReader): CompetitorResultsRemote {
    var position: String? = null
    var mark: String? = null
    var additionalMark: String? = null
    var detailedMark: List<List<String>>? = null
    var winnerLoserTie: String? = null
    var medalType: String? = null
    var irm: String? = null
    var penalty: String? = null
    // Starts with all bits set, and each key read clears its own bit, so for example bit 5 tracks
    // medalType and bit 7 tracks penalty.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          position = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          mark = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          additionalMark = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          detailedMark = this.nullableListOfListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          winnerLoserTie = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          medalType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          irm = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          penalty = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 has exactly the low eight bits cleared, which happens only when all eight keys
    // were read.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters were read from the JSON
      return CompetitorResultsRemote(
          position = position,
          mark = mark,
          additionalMark = additionalMark,
          detailedMark = detailedMark,
          winnerLoserTie = winnerLoserTie,
          medalType = medalType,
          irm = irm,
          penalty = penalty
      )
    }
    // Reflection instantiation
    val localConstructor: Constructor<CompetitorResultsRemote> = this.constructorRef ?:
        CompetitorResultsRemote::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, List::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, JSON with only position and medalType clears bits 0 and 5, giving mask0
    // 0xffffffde, so the constructor uses defaults for the other six parameters. The lookup names
    // List::class.java for detailedMark because generic arguments are erased at runtime, and the
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
        position,
        mark,
        additionalMark,
        detailedMark,
        winnerLoserTie,
        medalType,
        irm,
        penalty,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompetitorResultsRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options list, and each property goes to its
    // adapter even when it is null.
    writer.beginObject()
    writer.name("position")
    this.nullableStringAdapter.toJson(writer, value_.position)
    writer.name("mark")
    this.nullableStringAdapter.toJson(writer, value_.mark)
    writer.name("additionalMark")
    this.nullableStringAdapter.toJson(writer, value_.additionalMark)
    writer.name("detailedMark")
    this.nullableListOfListOfStringAdapter.toJson(writer, value_.detailedMark)
    writer.name("winnerLoserTie")
    this.nullableStringAdapter.toJson(writer, value_.winnerLoserTie)
    writer.name("medalType")
    this.nullableStringAdapter.toJson(writer, value_.medalType)
    writer.name("irm")
    this.nullableStringAdapter.toJson(writer, value_.irm)
    writer.name("penalty")
    this.nullableStringAdapter.toJson(writer, value_.penalty)
    writer.endObject()
  }
}
