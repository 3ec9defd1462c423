/*
 * Maps JSON objects to and from DisciplineItemRemote, sharing one String adapter for name and id
 * and handing the events array to a List<EventItemRemote> adapter. fromJson dispatches each key by
 * its index in options and clears bits 1, 2 and 4 for name, id and events. It then compares the
 * mask with 7.inv() to pick between the primary constructor and a cached reflected constructor
 * that fills in defaults. toJson writes all three keys in a fixed order.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisciplineItemRemoteJsonAdapter(moshi: Moshi) :
  JsonAdapter<DisciplineItemRemote>() {
  @Volatile private var constructorCache: Constructor<DisciplineItemRemote>? = null
  /**
   * The order here fixes the indices that selectName returns: 0 for name, 1 for id and 2 for
   * events, which the when branches rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "events")

  private val stringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "name")

  private val eventsAdapter: JsonAdapter<kotlin.collections.List<EventItemRemote>?> =
      moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
      com.priritra.olympics.components.data.models.components.EventItemRemote::class.java), emptySet(),
      "events")

  override fun fromJson(reader: JsonReader): DisciplineItemRemote {
    // Each cleared bit marks a property that was present in the JSON
    var maskCache: kotlin.Int = -1
    var name: kotlin.String? = null
    var id: kotlin.String? = null
    var events: kotlin.collections.List<com.priritra.olympics.components.data.models.components.EventItemRemote>? =
        null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          maskCache = maskCache and 1.inv()
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          maskCache = maskCache and 2.inv()
        }
        2 -> {
          events = eventsAdapter.fromJson(reader)
          maskCache = maskCache and 4.inv()
        }
      }
    }
    reader.endObject()
    // Example: name and events present but id missing gives -1 and ~1 and ~4 = -6, while 7.inv()
    // is -8. The reflected constructor therefore receives -6, and its still-set bit 2 leaves id
    // null.
    if (maskCache == 7.inv()) {
      return DisciplineItemRemote(
          name,
          id,
          events
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor
      val constructor: Constructor<DisciplineItemRemote> = this.constructorCache ?:
          DisciplineItemRemote::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java,
              kotlin.collections.List::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply { constructorCache = this }
      // Arguments follow the reflected signature: the three properties, then the mask whose set
      // bits select defaults, then null for the marker parameter.
      return constructor.newInstance(name,
          id,
          events,
          maskCache,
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
    eventsAdapter.toJson(writer, value_.events)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DisciplineItemRemote").append(')') }
}
