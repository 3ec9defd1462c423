/*
 * Converts between a JSON object and DayItemRemote, reading the "name" and "id" keys through one
 * shared String adapter and skipping any other key. fromJson clears one mask bit per key it meets.
 * The final mask decides whether the plain constructor can be used or whether the cached
 * reflective defaults constructor must fill in the missing fields. toJson writes both keys in a
 * fixed order: name, then id.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class DayItemRemoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DayItemRemote>() {
  /**
   * The key order fixes what selectName returns (0 for "name", 1 for "id"), and the mask bits
   * follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var cachedConstructor: Constructor<DayItemRemote>? = null

  override fun fromJson(reader: JsonReader): DayItemRemote {
    var name: String? = null
    var id: String? = null
    // All bits start set; bit 0 stands for name and bit 1 for id.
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
          // Clears bit 1; as with name, a JSON null still counts as present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if only "id" is present, the mask is 0xfffffffd, which is not 0xfffffffc, so
    // the reflective path runs with bit 0 set and name takes its default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DayItemRemote(
          name = name,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DayItemRemote> = this.cachedConstructor ?:
          DayItemRemote::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          // Cached so that later calls skip the reflective lookup; @Volatile makes the stored
          // constructor visible to other threads.
          this.cachedConstructor = it }
      // The argument order must match the lookup above: name, id, mask, then null for the marker.
      return localConstructor.newInstance(name,
          id,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DayItemRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    // Whether a null name is emitted or dropped depends on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * A capacity of 35 is 21 for the prefix, 13 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("DayItemRemote").append(')')
  }
}
