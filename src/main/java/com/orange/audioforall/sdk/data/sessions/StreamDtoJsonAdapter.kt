/*
 * Converts between a JSON object and StreamDto using Moshi. It reads the four keys in any order
 * and writes them in a fixed order. The options table maps each key to an index, and fromJson uses
 * that index to pick one of four delegate adapters. Those adapters are built once from the Moshi
 * instance at construction, and toJson uses the same ones.
 */
package com.orange.audioforall.sdk.data.sessions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [StreamDto].
 */
internal class StreamDtoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<StreamDto>() {

	/**
	 * Key positions must match the branch numbers in fromJson: "injector" is 0, "title" 1,
	 * "language" 2 and "type" 3.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("injector", "title",
		"language", "type")

	private val injectorDtoAdapter: JsonAdapter<InjectorDto> =
		moshi.adapter<InjectorDto>(InjectorDto::class.java, emptySet(), "injector")

	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter<String>(String::class.java, emptySet(), "title")

	private val languageAdapter: JsonAdapter<Language> =
		moshi.adapter<Language>(Language::class.java, emptySet(), "language")

	private val typeAdapter: JsonAdapter<StreamType> =
		moshi.adapter<StreamType>(StreamType::class.java, emptySet(), "type")

	override fun fromJson(reader: JsonReader): StreamDto {
		// Each local stays null until its key is read, and a repeated key overwrites the earlier
		// value.
		var injector: InjectorDto? = null
		var title: String? = null
		var language: Language? = null
		var type: StreamType? = null
		
		reader.beginObject()
		
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
			  	// A key that is present with an explicit JSON null fails here through
			  	// unexpectedNull, while a key that never appears fails after the loop through
			  	// missingProperty.
			  	0 -> injector = injectorDtoAdapter.fromJson(reader) ?: throw
			      		Util.unexpectedNull("injector", "injector", reader)
			  	1 -> title = stringAdapter.fromJson(reader) ?: throw
			      		Util.unexpectedNull("title", "title", reader)
			  	2 -> language = languageAdapter.fromJson(reader) ?: throw
			      		Util.unexpectedNull("language", "language", reader)
			  	3 -> type = typeAdapter.fromJson(reader) ?: throw
			      		Util.unexpectedNull("type", "type", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// selectName leaves an unmatched name unconsumed, so both the name and its
					// whole value, including any nested object or array, must be skipped to reach
					// the next key.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		
		return StreamDto(
		 	injector = injector ?: throw Util.missingProperty("injector", "injector",
		    		reader), 
		  	title = title ?: throw Util.missingProperty("title", "title", reader), 
		  	language = language ?: throw Util.missingProperty("language", "language",
		      		reader), 
		  	type = type ?: throw Util.missingProperty("type", "type", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: StreamDto?) {
		// A null StreamDto is rejected rather than written as JSON null, so callers that need null
		// output must use the nullSafe() wrapper.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		
		writer.beginObject()
		
		writer.name("injector")
		injectorDtoAdapter.toJson(writer, value_.injector)
		
		writer.name("title")
		stringAdapter.toJson(writer, value_.title)
		
		writer.name("language")
		languageAdapter.toJson(writer, value_.language)
		
		writer.name("type")
		typeAdapter.toJson(writer, value_.type)
		
		writer.endObject()
	}

	/**
	 * The capacity of 31 is the exact length of "GeneratedJsonAdapter(StreamDto)": 21 + 9 + 1
	 * characters.
	 */
	override fun toString(): String = buildString(31) {
		append("GeneratedJsonAdapter(").append("StreamDto").append(')')
	}
}
