/*
 * Converts between a JSON object and DisciplineItemRemote. It reads "name" and "id" with a shared
 * String adapter and "events" with a list adapter, and skips unknown keys. fromJson tracks which
 * of the three keys appeared by clearing bits 0 to 2 of a mask. When all three keys appear, the
 * plain constructor is called. Otherwise the cached reflective defaults constructor gets the mask,
 * so that the missing fields take their defaults. toJson always writes name, id and events in that
 * order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class DisciplineItemRemoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisciplineItemRemote>() {
  /**
   * Index 0 is "name", 1 is "id" and 2 is "events"; the mask bits use the same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "events")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Each element of the events array is decoded by the adapter Moshi supplies for EventItemRemote.
   */
  private val eventsAdapter: JsonAdapter<List<EventItemRemote>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventItemRemote::class.java),
      emptySet(), "events")

  @Volatile
  private var cachedConstructor: Constructor<DisciplineItemRemote>? = null

  override fun fromJson(reader: JsonReader): DisciplineItemRemote {
    var name: String? = null
    var id: String? = null
    var events: List<EventItemRemote>? = null
    // Starts with every bit set, which means every parameter would take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // name
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // id
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // events
          events = eventsAdapter.fromJson(reader)
          // Clears bit 2 for events; a repeated key keeps only its last value.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared. For example, with name and events but no id,
    // the mask is 0xfffffffa, so the reflective path runs and id defaults to null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DisciplineItemRemote(
          name = name,
          id = id,
          events = events
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DisciplineItemRemote> = this.cachedConstructor ?:
          DisciplineItemRemote::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.cachedConstructor = it }
      // Positional arguments must match the signature looked up above: the three fields, then the
      // mask, then null for the marker.
      return localConstructor.newInstance(name,
          id,
          events,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DisciplineItemRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("events")
    // A null events list is written or dropped according to the writer's serializeNulls setting.
    eventsAdapter.toJson(writer, value_.events)
    writer.endObject()
  }

  /**
   * A capacity of 42 is 21 for the prefix, 20 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("DisciplineItemRemote").append(')')
  }
}
