/*
 * Reads and writes GendersRemote as a JSON object with a single "genders" array. fromJson skips
 * unknown keys and uses one mask bit to track whether "genders" appeared. It then picks the plain
 * constructor or the defaults constructor.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GendersRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<GendersRemote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("genders")

  /**
   * Each array element is parsed by whatever adapter Moshi resolves for GenderItemRemote.
   */
  private val listOfGenderItemRemoteAdapter: JsonAdapter<List<GenderItemRemote>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GenderItemRemote::class.java),
      emptySet(), "genders")

  @Volatile
  private var constructorRef: Constructor<GendersRemote>? = null

  override fun fromJson(reader: JsonReader): GendersRemote {
    reader.beginObject()
    var genders: List<GenderItemRemote>? = null
    // Bit 0 stays set until "genders" is read, and it is cleared even when the value is JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          genders = this.listOfGenderItemRemoteAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means "genders" was seen; an empty object {} keeps -1 and goes through the
    // defaults constructor.
    return if (mask0 == 0xfffffffe.toInt()) {
      GendersRemote(
        genders = genders
      )
    } else {
      val localConstructor = this.constructorRef ?: GendersRemote::class.java.getDeclaredConstructor(
          List::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          genders,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GendersRemote?) {
    // A null instance is refused here; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("genders")
    this.listOfGenderItemRemoteAdapter.toJson(writer, value_.genders)
    writer.endObject()
  }

  /**
   * 35 is the exact length of "GeneratedJsonAdapter(GendersRemote)".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GendersRemote").append(')') }
}
