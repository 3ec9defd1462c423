/*
 * Converts VenueItemRemote to and from a JSON object with string fields "name" and "id", using one
 * String adapter for both. fromJson tracks which keys appeared in a bit mask. When both appear it
 * uses the plain constructor; otherwise it uses a cached reflective defaults constructor, so
 * absent fields keep their declared defaults.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class VenueItemRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<VenueItemRemote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var cachedConstructor: Constructor<VenueItemRemote>? = null

  override fun fromJson(reader: JsonReader): VenueItemRemote {
    var name: String? = null
    var id: String? = null
    // Bit 0 stands for name and bit 1 for id; reading a key clears its bit, so with both keys
    // present the mask becomes 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"name":"x"} the mask is 0xfffffffe with bit 1 still set, so the defaults constructor
    // supplies id's default while name keeps "x".
    if (mask0 == 0xfffffffc.toInt()) {
      return VenueItemRemote(
        name = name,
        id = id
      )
    } else {
      // Missing fields: use the defaults constructor with the bit mask of absent parameters
      val localConstructor: Constructor<VenueItemRemote> = this.cachedConstructor ?:
          VenueItemRemote::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it }
      return localConstructor.newInstance(
          name,
          id,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always named, whatever their values; only a null VenueItemRemote itself is
   * rejected.
   */
  override fun toJson(writer: JsonWriter, value_: VenueItemRemote?) {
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
   * Capacity 37 is the result's exact length: 21 characters of prefix, 15 of the type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VenueItemRemote").append(')') }
}
