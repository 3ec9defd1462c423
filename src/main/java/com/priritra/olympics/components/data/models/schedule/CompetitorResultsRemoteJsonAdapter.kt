/*
 * Converts JSON objects to and from CompetitorResultsRemote. fromJson matches each key against
 * options by index, decodes its value with a field adapter and clears that key's bit in mask0.
 * After the object ends, the mask decides between the plain constructor and a cached reflective
 * constructor that fills in defaults. toJson writes the eight names in a fixed order and takes
 * each value from the model's alias getters, because the model's properties are private.
 */
package com.priritra.olympics.components.data.models.schedule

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
   * The order here fixes the indices 0 to 7 that selectName returns and the when branches expect,
   * so reordering one without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position", "mark", "additionalMark",
      "detailedMark", "winnerLoserTie", "medalType", "irm", "penalty")

  /**
   * One nullable String adapter serves all seven string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "position")

  private val nullableListOfListAdapter: JsonAdapter<List<List<String>>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "detailedMark")

  @Volatile
  private var constructorRef: Constructor<CompetitorResultsRemote>? = null

  /**
   * The capacity of 45 is the exact length of GeneratedJsonAdapter(CompetitorResultsRemote).
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CompetitorResultsRemote").append(')')
  }

  public override fun fromJson(reader: JsonReader): CompetitorResultsRemote {
    var position: String? = null
    var mark: String? = null
    var additionalMark: String? = null
    var detailedMark: List<List<String>>? = null
    var winnerLoserTie: String? = null
    var medalType: String? = null
    var irm: String? = null
    var penalty: String? = null
    // All bits start set, and bit n stands for the field at options index n. A bit is cleared once
    // its key is read, even when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          position = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          mark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          additionalMark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          detailedMark = nullableListOfListAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          winnerLoserTie = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          medalType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          irm = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          penalty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 means bits 0 to 7 are all clear, so every key appeared. With only position and mark
    // present, mask0 is -1 and ~1 and ~2 = -4, so the else branch runs.
    return if (mask0 == -256) {
      CompetitorResultsRemote(
          position = position,
          mark = mark,
          additionalMark = additionalMark,
          detailedMark = detailedMark,
          winnerLoserTie = winnerLoserTie,
          medalType = medalType,
          irm = irm,
          penalty = penalty,
      )
    } else {
      // The synthetic defaults constructor takes the eight fields, then the mask, then a marker. A
      // set bit in the mask makes it use the declared default, null, for that parameter.
      val localConstructor: Constructor<CompetitorResultsRemote> = this.constructorRef ?:
          CompetitorResultsRemote::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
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
  }

  public override fun toJson(writer: JsonWriter, value_: CompetitorResultsRemote?) {
    if (value_ == null) {
      // Writing a null model throws, and the message names the nullSafe() wrapper as the way to
      // allow null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    nullableStringAdapter.toJson(writer, value_.positionAlias)
    writer.name("mark")
    nullableStringAdapter.toJson(writer, value_.markAlias)
    writer.name("additionalMark")
    nullableStringAdapter.toJson(writer, value_.additionalMarkAlias)
    writer.name("detailedMark")
    nullableListOfListAdapter.toJson(writer, value_.detailedMarkAlias)
    writer.name("winnerLoserTie")
    nullableStringAdapter.toJson(writer, value_.winnerLoserTieAlias)
    writer.name("medalType")
    nullableStringAdapter.toJson(writer, value_.medalTypeAlias)
    writer.name("irm")
    nullableStringAdapter.toJson(writer, value_.irmAlias)
    writer.name("penalty")
    nullableStringAdapter.toJson(writer, value_.penaltyAlias)
    writer.endObject()
  }
}
