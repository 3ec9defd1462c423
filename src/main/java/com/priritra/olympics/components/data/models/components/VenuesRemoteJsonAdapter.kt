/*
 * Converts VenuesRemote to and from a JSON object with one "venues" list, whose elements go
 * through Moshi's adapter for VenueItemRemote. fromJson notes in a bit mask whether "venues"
 * appeared. It then builds the result with the plain constructor or with a defaults constructor
 * that is looked up once by reflection and cached.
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

class VenuesRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<VenuesRemote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("venues")

  private val venuesAdapter: JsonAdapter<List<VenueItemRemote>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VenueItemRemote::class.java),
      emptySet(), "venues")

  @Volatile
  private var cachedConstructor: Constructor<VenuesRemote>? = null

  override fun fromJson(reader: JsonReader): VenuesRemote {
    var venues: List<VenueItemRemote>? = null
    // Starts with every bit set; reading "venues" clears bit 0, even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for "venues" and -1 for any other key, whose name and value are
      // skipped.
      when (reader.selectName(options)) {
        0 -> {
          venues = venuesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {} the mask stays -1, so the defaults constructor gets bit 0 set and fills in
    // venues's default.
    if (mask0 == 0xfffffffe.toInt()) {
      return VenuesRemote(
        venues = venues
      )
    } else {
      // Missing fields: use the defaults constructor with the bit mask of absent parameters
      val localConstructor: Constructor<VenuesRemote> = this.cachedConstructor ?:
          VenuesRemote::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          venues,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VenuesRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("venues")
    venuesAdapter.toJson(writer, value_.venues)
    writer.endObject()
  }

  /**
   * Capacity 34 equals the result's length: 21 prefix characters, 12 for the type name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VenuesRemote").append(')') }
}
