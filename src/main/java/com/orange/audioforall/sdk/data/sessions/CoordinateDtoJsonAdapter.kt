/*
 * Reads and writes CoordinateDto as a JSON object with numeric longitude and latitude. fromJson
 * matches each key against a prebuilt options list, stores the value in a nullable local and skips
 * unknown keys. It builds the DTO only after the object closes, and fails if either key was
 * absent. toJson rejects a null DTO, then writes both keys in a fixed order.
 */
package com.orange.audioforall.sdk.data.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CoordinateDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoordinateDto>() {

  /**
   * Index order here drives the when branches: 0 is longitude, 1 is latitude.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("longitude",
      "latitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "longitude")

  override fun toString(): String = "GeneratedJsonAdapter(${"CoordinateDto"})"

  override fun fromJson(reader: JsonReader): CoordinateDto {
    var longitude: Double? = null
    var latitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws immediately rather than being treated as missing.
        0 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value; a missing one throws here.
    return CoordinateDto(
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CoordinateDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.endObject()
  }
}
