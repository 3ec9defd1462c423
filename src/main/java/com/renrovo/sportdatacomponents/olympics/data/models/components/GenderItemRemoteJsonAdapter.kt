/*
 * Turns JSON objects into GenderItemRemote and back. fromJson walks the object's keys, records in
 * a bit mask which of the two fields it saw, then builds the instance directly or through the
 * Kotlin defaults constructor. toJson writes both keys in a fixed order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenderItemRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<GenderItemRemote>() {
  /**
   * The positions here, 0 for "name" and 1 for "id", are what selectName returns and the mask bits
   * each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Holds the defaults constructor once it is looked up; if two threads race, each may do the
   * lookup, but one result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<GenderItemRemote>? = null

  override fun fromJson(reader: JsonReader): GenderItemRemote {
    reader.beginObject()
    var name: String? = null
    var id: String? = null
    // All bits start set and reading a key clears its bit, so a bit still set marks an absent key
    // whose default applies.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          id = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // Both keys seen leaves 0xfffffffc; {"name":"x"} leaves 0xfffffffe, so this takes the
    // reflective path and id gets its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      GenderItemRemote(
        name = name,
        id = id
      )
    } else {
      val localConstructor = this.constructorRef ?: GenderItemRemote::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          name,
          id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GenderItemRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GenderItemRemote").append(')') }
}
