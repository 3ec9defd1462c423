/*
 * Converts between a JSON object and CompetitionDaysRemote, reading only the "days" key and
 * skipping every other key with its value. fromJson records in a bit mask whether "days" appeared.
 * It then calls either the plain constructor or a Kotlin defaults constructor that it finds by
 * reflection and caches. toJson always writes the "days" key and hands the list to an adapter
 * taken from the Moshi instance.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class CompetitionDaysRemoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompetitionDaysRemote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("days")

  /**
   * Handles List<DayItemRemote>, so each element is decoded by the adapter Moshi supplies for
   * DayItemRemote.
   */
  private val daysAdapter: JsonAdapter<List<DayItemRemote>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      DayItemRemote::class.java), emptySet(), "days")

  @Volatile
  private var cachedConstructor: Constructor<CompetitionDaysRemote>? = null

  override fun fromJson(reader: JsonReader): CompetitionDaysRemote {
    var days: List<DayItemRemote>? = null
    // Every bit starts set, and a set bit tells the defaults constructor to use that parameter's
    // default; bit 0 is "days".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // days
          days = daysAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, so an explicit null is passed on rather than
          // defaulted; a repeated key overwrites days and leaves the mask as it is.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when bit 0 was cleared, meaning "days" appeared in the input.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CompetitionDaysRemote(
          days = days
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CompetitionDaysRemote> = this.cachedConstructor ?:
          CompetitionDaysRemote::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.cachedConstructor = it }
      // Arguments follow the looked-up signature: days, then the mask, then null for the marker
      // parameter.
      return localConstructor.newInstance(days,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompetitionDaysRemote?) {
    if (value_ == null) {
      // A null value is rejected here rather than written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("days")
    daysAdapter.toJson(writer, value_.days)
    writer.endObject()
  }

  /**
   * A capacity of 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("CompetitionDaysRemote").append(')')
  }
}
