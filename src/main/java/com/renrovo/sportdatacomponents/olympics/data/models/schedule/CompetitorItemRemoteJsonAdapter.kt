/*
 * Converts CompetitorItemRemote to and from JSON through Moshi, handing each value to a child
 * adapter taken from the Moshi instance at construction. fromJson records which of the five keys
 * appeared in a bit mask. If all five appeared it calls the primary constructor; otherwise it
 * calls Kotlin's synthetic default-argument constructor, which it finds once by reflection and
 * caches. toJson passes the five properties to their adapters in a fixed order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CompetitorItemRemoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompetitorItemRemote>() {
  /**
   * selectName returns the index of the matched name in this list, so this order must match the
   * when branches and the mask bit each branch clears; unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "noc", "name", "results",
      "order")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableCompetitorResultsRemoteAdapter: JsonAdapter<CompetitorResultsRemote?> =
      moshi.adapter(CompetitorResultsRemote::class.java, emptySet(), "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order")

  @Volatile
  private var constructorRef: Constructor<CompetitorItemRemote>? = null

  /**
   * Capacity 42 is the exact length of the string this produces.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CompetitorItemRemote").append(')')
  }

  override fun fromJson(reader: JsonReader): CompetitorItemRemote {
    var code: String? = null
    var noc: String? = null
    var name: String? = null
    var results: CompetitorResultsRemote? = null
    var order: Int? = null
    // All bits start set; reading key i clears bit i, even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          code = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          noc = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          results = this.nullableCompetitorResultsRemoteAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          order = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has exactly the low five bits cleared, so this holds only when every key was
    // present.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters were read from the JSON
      return CompetitorItemRemote(
          code = code,
          noc = noc,
          name = name,
          results = results,
          order = order
      )
    }
    // Reflection instantiation
    val localConstructor: Constructor<CompetitorItemRemote> = this.constructorRef ?:
        CompetitorItemRemote::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, CompetitorResultsRemote::class.java, Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bits still set in mask0 tell the synthetic constructor which parameters take their defaults.
    // For example, JSON with only code and name leaves mask0 at 0xfffffffa, so noc, results and
    // order fall back to null. The boxed Int in the lookup is order and the primitive Int is the
    // mask, and the trailing null fills the marker slot.
    return localConstructor.newInstance(
        code,
        noc,
        name,
        results,
        order,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompetitorItemRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names go out in the same order as the options list, and each property is passed to its
    // adapter even when it is null.
    writer.beginObject()
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.name("noc")
    this.nullableStringAdapter.toJson(writer, value_.noc)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("results")
    this.nullableCompetitorResultsRemoteAdapter.toJson(writer, value_.results)
    writer.name("order")
    this.nullableIntAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
