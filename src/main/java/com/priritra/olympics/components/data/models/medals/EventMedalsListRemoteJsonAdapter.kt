/*
 * Moshi adapter for the one-field wrapper around EventMedalsRemote. fromJson reads eventMedals
 * with the child adapter and skips every other key, and toJson writes that single key. The child
 * adapter comes from the shared Moshi, so nested parsing follows whatever adapter it holds for
 * EventMedalsRemote.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for EventMedalsListRemote; any key other than eventMedals is skipped.
 */
public class EventMedalsListRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<EventMedalsListRemote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventMedals")

  private val eventMedalsAdapter: JsonAdapter<EventMedalsRemote?> =
      moshi.adapter(EventMedalsRemote::class.java, emptySet(), "eventMedals")

  public override fun fromJson(reader: JsonReader): EventMedalsListRemote {
    var eventMedals: EventMedalsRemote? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated eventMedals key replaces the earlier value.
        0 -> eventMedals = eventMedalsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without the key, or with a JSON null value, eventMedals is null.
    return EventMedalsListRemote(eventMedals = eventMedals)
  }

  public override fun toJson(writer: JsonWriter, value_: EventMedalsListRemote?) {
    // The wrapper must not be null, but its field may be.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventMedals")
    eventMedalsAdapter.toJson(writer, value_.eventMedals)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(EventMedalsListRemote)"
}
