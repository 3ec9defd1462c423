/*
 * Converts between JSON objects and ScheduleGridRemote values for Moshi, reading and writing the
 * single "disciplines" key through a delegate list adapter. fromJson records in a bitmask whether
 * that key was seen. It then calls either the primary constructor or a cached, reflectively loaded
 * default-arguments constructor, so a missing key leaves the property at its declared default.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ScheduleGridRemoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScheduleGridRemote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("disciplines")

  private val disciplinesAdapter: JsonAdapter<List<DisciplinesItemRemote>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DisciplinesItemRemote::class.java),
      emptySet(), "disciplines")

  @Volatile
  private var constructorRef: Constructor<ScheduleGridRemote>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ScheduleGridRemote").append(')') }

  override fun fromJson(reader: JsonReader): ScheduleGridRemote {
    var disciplines: List<DisciplinesItemRemote>? = null
    // A set bit means "use the default". -1 starts with every bit set, and reading "disciplines"
    // clears bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          disciplines = disciplinesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 is the only real parameter bit, so 0xfffffffe means the key was present, even if its
    // value was an explicit null.
    if (mask0 == 0xfffffffe.toInt()) {
      return ScheduleGridRemote(
        disciplines = disciplines
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: ScheduleGridRemote::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      // The mask tells the synthetic constructor to default disciplines, and the trailing null
      // fills its marker slot.
      return localConstructor.newInstance(disciplines, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ScheduleGridRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disciplines")
    disciplinesAdapter.toJson(writer, value_.disciplines)
    writer.endObject()
  }
}
