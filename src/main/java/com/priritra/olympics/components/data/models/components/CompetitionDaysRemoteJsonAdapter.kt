/*
 * Converts between JSON objects and CompetitionDaysRemote, handing the day list to a Moshi adapter
 * for List<DayItemRemote>. Reading walks the object's keys, fills a local for the one known key
 * and clears that key's bit in a mask. It then builds the result through the primary constructor
 * when the key was seen, or through a reflected default-arguments constructor otherwise. Writing
 * always emits the days key, whatever was read.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetitionDaysRemoteJsonAdapter(moshi: Moshi) :
  JsonAdapter<CompetitionDaysRemote>() {
  /**
   * The reflected constructor is looked up on the first read that lacks a key, and reused on later
   * reads.
   */
  @Volatile private var constructorCache: Constructor<CompetitionDaysRemote>? = null
  private val options: JsonReader.Options = JsonReader.Options.of("days")

  private val daysAdapter: JsonAdapter<kotlin.collections.List<DayItemRemote>?> =
      moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
      com.priritra.olympics.components.data.models.components.DayItemRemote::class.java), emptySet(),
      "days")

  override fun fromJson(reader: JsonReader): CompetitionDaysRemote {
    // Each cleared bit marks a property that was present in the JSON
    var maskCache: kotlin.Int = -1
    var days: kotlin.collections.List<com.priritra.olympics.components.data.models.components.DayItemRemote>? =
        null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key returns -1 and is skipped along with its value; a repeated days key
      // overwrites the earlier list.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          days = daysAdapter.fromJson(reader)
          maskCache = maskCache and 1.inv()
        }
      }
    }
    reader.endObject()
    // Example: with days present the mask becomes -1 and ~1, which is -2 and equals 1.inv(). An
    // empty object keeps -1 and takes the reflective path.
    if (maskCache == 1.inv()) {
      return CompetitionDaysRemote(
          days
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor
      val constructor: Constructor<CompetitionDaysRemote> = this.constructorCache ?:
          CompetitionDaysRemote::class.java.getDeclaredConstructor(kotlin.collections.List::class.java,
              kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply { constructorCache = this }
      return constructor.newInstance(days,
          maskCache,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompetitionDaysRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("days")
    daysAdapter.toJson(writer, value_.days)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CompetitionDaysRemote").append(')') }
}
