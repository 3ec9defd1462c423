/*
 * Converts NocsRemote to and from a JSON object with one "nocs" list, handing the list and its
 * NocItemRemote elements to an adapter obtained from Moshi. fromJson records in a bit mask whether
 * "nocs" was seen. It then calls the plain constructor, or a defaults constructor found by
 * reflection and cached in a volatile field.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class NocsRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<NocsRemote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nocs")

  private val nocsAdapter: JsonAdapter<List<NocItemRemote>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NocItemRemote::class.java),
      emptySet(), "nocs")

  /**
   * Found by reflection on first need; concurrent first calls may each look it up, and whichever
   * write lands is reused afterwards.
   */
  @Volatile
  private var cachedConstructor: Constructor<NocsRemote>? = null

  override fun fromJson(reader: JsonReader): NocsRemote {
    var nocs: List<NocItemRemote>? = null
    // All bits start set, meaning every parameter is absent; reading a key clears its bit, so a
    // key counts as present even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nocs = nocsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only once bit 0 is cleared; for input {} the mask stays -1, so the defaults
    // constructor receives bit 0 set and supplies the default for nocs.
    if (mask0 == 0xfffffffe.toInt()) {
      return NocsRemote(
        nocs = nocs
      )
    } else {
      // Missing fields: use the defaults constructor with the bit mask of absent parameters
      val localConstructor: Constructor<NocsRemote> = this.cachedConstructor ?:
          NocsRemote::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          nocs,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NocsRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nocs")

    nocsAdapter.toJson(writer, value_.nocs)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NocsRemote").append(')') }
}
