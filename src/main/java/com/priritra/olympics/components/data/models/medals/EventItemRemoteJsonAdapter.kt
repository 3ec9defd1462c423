/*
 * Moshi adapter for EventItemRemote. It walks the object key by key, matches known names by index
 * in options, and delegates the winners list to a List adapter built by the shared Moshi. Anything
 * else is skipped. toJson writes eventCode and then medalWinners.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adapter for EventItemRemote; keys other than eventCode and medalWinners are skipped.
 */
public class EventItemRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<EventItemRemote>() {
  /**
   * Index 0 is eventCode and index 1 is medalWinners, which must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventCode", "medalWinners")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "eventCode")

  /**
   * The parameterized List type makes Moshi supply its collection adapter, which reads each
   * element with the MedalWinnerItemRemote adapter.
   */
  private val listAdapter: JsonAdapter<List<MedalWinnerItemRemote?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MedalWinnerItemRemote::class.java),
      emptySet(), "medalWinners")

  public override fun fromJson(reader: JsonReader): EventItemRemote {
    var eventCode: String? = null
    var medalWinners: List<MedalWinnerItemRemote?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventCode = stringAdapter.fromJson(reader)
        // A JSON null here yields a null list rather than an empty one, and a repeated key
        // replaces the earlier list.
        1 -> medalWinners = listAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys leave both fields null, which matches the model's defaults.
    return EventItemRemote(eventCode = eventCode, medalWinners = medalWinners)
  }

  public override fun toJson(writer: JsonWriter, value_: EventItemRemote?) {
    // The item itself must not be null, but its fields may be.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventCode")
    stringAdapter.toJson(writer, value_.eventCode)
    writer.name("medalWinners")
    listAdapter.toJson(writer, value_.medalWinners)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(EventItemRemote)"
}
