/*
 * Reads and writes VenueDto as a JSON object with two string keys and two CoordinateDto corners.
 * fromJson collects each recognised key into a nullable local and skips unknown keys. It builds
 * the VenueDto only after the object is closed and all four values are present. toJson writes the
 * keys in declaration order. One String adapter serves both string fields and one CoordinateDto
 * adapter serves both corners, and both are resolved once from Moshi.
 */
package com.orange.audioforall.sdk.data.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [VenueDto].
 */
internal class VenueDtoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<VenueDto>() {

	/**
	 * Index order sets the branch numbers in fromJson: venueId is 0, name 1, topLeftCoordinates 2
	 * and bottomRightCoordinates 3.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("venueId", "name",
		"topLeftCoordinates", "bottomRightCoordinates")

	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter<String>(String::class.java, emptySet(), "venueId")

	/**
	 * The field name passed here is the first field that uses this adapter, but the same instance
	 * also reads and writes bottomRightCoordinates.
	 */
	private val coordinateDtoAdapter: JsonAdapter<CoordinateDto> =
		moshi.adapter<CoordinateDto>(CoordinateDto::class.java, emptySet(), "topLeftCoordinates")

	override fun fromJson(reader: JsonReader): VenueDto {
		var venueId: String? = null
		var name: String? = null
		var topLeftCoordinates: CoordinateDto? = null
		var bottomRightCoordinates: CoordinateDto? = null
		
		reader.beginObject()

		// The loop runs until the closing brace of the object, so keys may arrive in any order,
		// and a duplicated key keeps its last value.
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
			  	0 -> venueId = stringAdapter.fromJson(reader) ?: throw
			      		Util.unexpectedNull("venueId", "venueId", reader)
			  	1 -> name = stringAdapter.fromJson(reader) ?: throw
			      		Util.unexpectedNull("name", "name", reader)
			  	2 -> topLeftCoordinates = coordinateDtoAdapter.fromJson(reader) ?: throw
			      		Util.unexpectedNull("topLeftCoordinates", "topLeftCoordinates", reader)
			  	// An explicit null for either corner fails at once instead of being treated as
			  	// absent.
			  	3 -> bottomRightCoordinates = coordinateDtoAdapter.fromJson(reader) ?: throw
			     		Util.unexpectedNull("bottomRightCoordinates", "bottomRightCoordinates",
			       		reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		// The object is fully consumed before the required-field checks, so a missing key is
		// reported only after the closing brace has been read.
		reader.endObject()
		
		// For input holding only venueId, name and topLeftCoordinates, the loop ends normally and
		// construction throws missingProperty for bottomRightCoordinates.
		return VenueDto(
			venueId = venueId ?: throw Util.missingProperty("venueId", "venueId", reader),
		 	name = name ?: throw Util.missingProperty("name", "name", reader),
		  	topLeftCoordinates = topLeftCoordinates ?: throw
		      		Util.missingProperty("topLeftCoordinates", "topLeftCoordinates", reader),
		  	bottomRightCoordinates = bottomRightCoordinates ?: throw
		      		Util.missingProperty("bottomRightCoordinates", "bottomRightCoordinates",
		      		reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: VenueDto?) {
		// A null VenueDto throws instead of writing JSON null, so callers that need null output
		// must use the nullSafe() wrapper.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		
		writer.beginObject()
		
		writer.name("venueId")
		stringAdapter.toJson(writer, value_.venueId)
		
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		
		writer.name("topLeftCoordinates")
		coordinateDtoAdapter.toJson(writer, value_.topLeftCoordinates)
		
		writer.name("bottomRightCoordinates")
		coordinateDtoAdapter.toJson(writer, value_.bottomRightCoordinates)
		
		writer.endObject()
	}

	/**
	 * The capacity of 30 is the exact length of "GeneratedJsonAdapter(VenueDto)": 21 + 8 + 1
	 * characters.
	 */
	override fun toString(): String = buildString(30) {
		append("GeneratedJsonAdapter(").append("VenueDto").append(')')
	}
}
