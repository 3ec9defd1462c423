/*
 * Converts JSON objects with keys medalEvents, type and day to DaysItemRemote and back, with one
 * String adapter shared by type and day. Reading records in a bit mask which keys appeared. It
 * then uses the plain constructor when all keys were seen, or a reflectively found default-filling
 * constructor that is cached after the first lookup. Writing always emits all three keys in a
 * fixed order.
 */
package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DaysItemRemoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DaysItemRemote>() {
  /**
   * The indexes 0, 1 and 2 that selectName returns pick the when branch below and the mask bit
   * that branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("medalEvents", "type", "day")

  private val medalEventsAdapter: JsonAdapter<List<MedalEventsItemRemote?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MedalEventsItemRemote::class.java),
      emptySet(), "medalEvents")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * This is set by the first read that lacks a key. Concurrent first reads may each look the
   * constructor up, and either result is stored.
   */
  @Volatile
  private var constructorCache: Constructor<DaysItemRemote>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DaysItemRemote").append(')')
    }

  public override fun fromJson(reader: JsonReader): DaysItemRemote {
    var medalEvents: List<MedalEventsItemRemote?>? = null
    var type: String? = null
    var day: String? = null
    // The mask starts with every bit set, and each key read clears its own bit. A repeated key
    // overwrites the earlier value and clears the same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // medalEvents
          medalEvents = medalEventsAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // type
          type = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // day
          day = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, so every key was seen, even one whose value was
    // an explicit null.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters were present
      return DaysItemRemote(medalEvents, type,
          day)
    }
    // The Kotlin default-argument constructor takes the mask plus a marker. For example, with only
    // day present the mask is 0xfffffffb, so bits 0 and 1 stay set and medalEvents and type get
    // DaysItemRemote's defaults.
    val localConstructor: Constructor<DaysItemRemote> = this.constructorCache ?: DaysItemRemote::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
    return localConstructor.newInstance(medalEvents, type, day, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: DaysItemRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("medalEvents")
    medalEventsAdapter.toJson(writer, value_.medalEventsAlias)
    writer.name("type")
    stringAdapter.toJson(writer, value_.typeAlias)
    writer.name("day")
    stringAdapter.toJson(writer, value_.dayAlias)
    writer.endObject()
  }
}
