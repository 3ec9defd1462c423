/*
 * Reads and writes SessionDescriptionDto as a JSON object with the keys sessionId, types and
 * venue. fromJson reads each known key into a local nullable, decoding its value with a field
 * adapter obtained from the Moshi instance. It builds the DTO only after the object ends, and
 * toJson writes the three keys in a fixed order. The JSON key types maps to the Kotlin property
 * streamTypes, which is why error calls name both.
 */
package com.orange.audioforall.sdk.data.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SessionDescriptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SessionDescriptionDto>() {
  /**
   * The position of each name in this list is the value selectName returns, matched by the when
   * branches 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "types", "venue")

  private val sessionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  private val streamTypesAdapter: JsonAdapter<List<StreamType>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      StreamType::class.java), emptySet(), "streamTypes")

  private val venueAdapter: JsonAdapter<VenueDto> = moshi.adapter(VenueDto::class.java, emptySet(),
      "venue")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SessionDescriptionDto").append(')')
  }

  override fun fromJson(reader: JsonReader): SessionDescriptionDto {
    var sessionId: String? = null
    var streamTypes: List<StreamType>? = null
    var venue: VenueDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails at once, rather than waiting for the
        // missing-key check.
        0 -> sessionId = sessionIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sessionId", "sessionId", reader)
        1 -> streamTypes = streamTypesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("streamTypes", "types", reader)
        2 -> venue = venueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("venue", "venue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty here; a key repeated in the input keeps
    // its last value, since each read overwrites the local.
    return SessionDescriptionDto(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        streamTypes = streamTypes ?: throw Util.missingProperty("streamTypes", "types", reader),
        venue = venue ?: throw Util.missingProperty("venue", "venue", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SessionDescriptionDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, independent of the order fromJson accepted them in.
    writer.beginObject()
    writer.name("sessionId")
    sessionIdAdapter.toJson(writer, value.sessionId)
    writer.name("types")
    streamTypesAdapter.toJson(writer, value.streamTypes)
    writer.name("venue")
    venueAdapter.toJson(writer, value.venue)
    writer.endObject()
  }
}
