/*
 * Reads and writes DayItemRemote JSON objects, using one String adapter for both name and id.
 * fromJson gathers the two strings while clearing mask bit 1 for name and bit 2 for id. It takes
 * the direct constructor only when both keys appeared; otherwise it passes the mask to the
 * default-arguments constructor, so each bit still set leaves that property at its default.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DayItemRemoteJsonAdapter(moshi: Moshi) :
  JsonAdapter<DayItemRemote>() {
  @Volatile private var constructorCache: Constructor<DayItemRemote>? = null
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

  private val stringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): DayItemRemote {
    // Each cleared bit marks a property that was present in the JSON
    var maskCache: kotlin.Int = -1
    var name: kotlin.String? = null
    var id: kotlin.String? = null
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
      }
    }
    reader.endObject()
    // Example: only name present gives -1 and ~1 = -2, which is not ~3 = -4. The reflective branch
    // runs, and bit 2, still set, leaves id at its null default.
    if (maskCache == 3.inv()) {
      return DayItemRemote(
          name,
          id
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor
      val constructor: Constructor<DayItemRemote> = this.constructorCache ?:
          DayItemRemote::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java,
              kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              constructorCache = this
          }
      return constructor.newInstance(name,
          id,
          maskCache,
          null)
    }
  }

  /**
   * Throws on a null object instead of writing null, and writes name before id whatever the input
   * order was.
   */
  override fun toJson(writer: JsonWriter, value_: DayItemRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * Capacity 35 equals the built text's length: 21 for the prefix, 13 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): kotlin.String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DayItemRemote").append(')') }
}
