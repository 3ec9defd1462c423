/*
 * Moshi adapter for EventMedalsRemote. fromJson reads eventInfo with the EventInfoRemote adapter
 * and disciplines with a List adapter, and skips other keys. toJson writes both keys in that
 * order. Both child adapters come from the shared Moshi and are built once with this adapter.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adapter for EventMedalsRemote; keys other than eventInfo and disciplines are skipped.
 */
public class EventMedalsRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<EventMedalsRemote>() {
  /**
   * Index 0 is eventInfo and index 1 is disciplines, and the when branches in fromJson rely on
   * that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventInfo", "disciplines")

  private val eventInfoAdapter: JsonAdapter<EventInfoRemote?> =
      moshi.adapter(EventInfoRemote::class.java, emptySet(), "eventInfo")

  /**
   * Built from a parameterized List type so that Moshi supplies its collection adapter, where a
   * JSON null list reads as null.
   */
  private val listAdapter: JsonAdapter<List<DisciplineItemRemote>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DisciplineItemRemote::class.java),
      emptySet(), "disciplines")

  public override fun fromJson(reader: JsonReader): EventMedalsRemote {
    var eventInfo: EventInfoRemote? = null
    var disciplines: List<DisciplineItemRemote>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped together with its value, and a repeated key keeps
      // only its last value.
      when (reader.selectName(options)) {
        0 -> eventInfo = eventInfoAdapter.fromJson(reader)
        1 -> disciplines = listAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys leave eventInfo or disciplines null, and an empty object gives both null.
    return EventMedalsRemote(eventInfo = eventInfo, disciplines = disciplines)
  }

  public override fun toJson(writer: JsonWriter, value_: EventMedalsRemote?) {
    // A null top-level value throws, and nullSafe() is the wrapper that allows one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventInfo")
    eventInfoAdapter.toJson(writer, value_.eventInfo)
    writer.name("disciplines")
    listAdapter.toJson(writer, value_.disciplines)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(EventMedalsRemote)"
}
