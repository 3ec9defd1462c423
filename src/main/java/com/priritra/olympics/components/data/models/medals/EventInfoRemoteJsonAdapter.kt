/*
 * Moshi adapter for EventInfoRemote. fromJson walks the object once, matches each key by its index
 * in options and collects the value into a local, then builds the model at the end. toJson writes
 * the four keys in a fixed order. Two child adapters from the shared Moshi handle the boxed ints
 * and the strings.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for EventInfoRemote; every field is optional and unknown keys are skipped.
 */
public class EventInfoRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<EventInfoRemote>() {
  /**
   * These option indexes drive the when in fromJson: 0 finishedEvents, 1 totalEvents, 2 dateTime,
   * 3 lastEvents. A change of order here needs the same change there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("finishedEvents", "totalEvents",
      "dateTime", "lastEvents")

  /**
   * One Integer adapter serves both count fields. The last argument only names the property in
   * error messages.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "finishedEvents")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  public override fun fromJson(reader: JsonReader): EventInfoRemote {
    var finishedEvents: Int? = null
    var totalEvents: Int? = null
    var dateTime: String? = null
    var lastEvents: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options. A repeated key overwrites the earlier
      // value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> finishedEvents = intAdapter.fromJson(reader)
        1 -> totalEvents = intAdapter.fromJson(reader)
        2 -> dateTime = stringAdapter.fromJson(reader)
        3 -> lastEvents = stringAdapter.fromJson(reader)
        -1 -> {
          // skipName and then skipValue drop the unknown key together with its whole value, nested
          // objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared stay null, so an empty object yields an all-null EventInfoRemote.
    return EventInfoRemote(
        finishedEvents = finishedEvents,
        totalEvents = totalEvents,
        dateTime = dateTime,
        lastEvents = lastEvents
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventInfoRemote?) {
    // A null top-level value is rejected here, and nullSafe() is the wrapper that allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written even for null values. Whether such pairs reach the output depends on the
    // writer's serializeNulls setting.
    writer.name("finishedEvents")
    intAdapter.toJson(writer, value_.finishedEvents)
    writer.name("totalEvents")
    intAdapter.toJson(writer, value_.totalEvents)
    writer.name("dateTime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.name("lastEvents")
    stringAdapter.toJson(writer, value_.lastEvents)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(EventInfoRemote)"
}
