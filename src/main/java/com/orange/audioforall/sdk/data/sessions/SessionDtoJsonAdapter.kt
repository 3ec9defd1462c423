/*
 * Converts SessionDto to and from a JSON object keyed sessionId, streams and venue. fromJson loops
 * over the object's names, decoding each known value with a field adapter built from the Moshi
 * instance and storing it in a local nullable. It constructs the DTO only after endObject, and
 * toJson emits the same three keys in that order. The streams adapter is built for
 * List<StreamDto>, so each element is decoded as a StreamDto.
 */
package com.orange.audioforall.sdk.data.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SessionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SessionDto>() {
    /**
     * selectName returns the position of a matched name in this list, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "streams", "venue")

    private val sessionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sessionId")

    private val streamsAdapter: JsonAdapter<List<StreamDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            StreamDto::class.java), emptySet(), "streams")

    private val venueAdapter: JsonAdapter<VenueDto> = moshi.adapter(VenueDto::class.java, emptySet(),
            "venue")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SessionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SessionDto {
        var sessionId: String? = null
        var streams: List<StreamDto>? = null
        var venue: VenueDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key holding JSON null throws unexpectedNull, which names the Kotlin
                // property and then the JSON key.
                0 -> sessionId = sessionIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sessionId", "sessionId", reader)
                1 -> streams = streamsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("streams", "streams", reader)
                2 -> venue = venueAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("venue", "venue", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, so extra
                    // fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in sessionId, streams, venue order, so if several keys are absent, only the
        // first is reported.
        return SessionDto(
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                streams = streams ?: throw Util.missingProperty("streams", "streams", reader),
                venue = venue ?: throw Util.missingProperty("venue", "venue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        sessionIdAdapter.toJson(writer, value.sessionId)
        writer.name("streams")
        streamsAdapter.toJson(writer, value.streams)
        writer.name("venue")
        venueAdapter.toJson(writer, value.venue)
        writer.endObject()
    }
}
