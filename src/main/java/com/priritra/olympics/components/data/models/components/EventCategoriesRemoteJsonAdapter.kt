/*
 * Reads and writes EventCategoriesRemote as a JSON object whose only known key is
 * "eventCategories". The list adapter is resolved from Moshi once, in the constructor, and both
 * directions reuse it. fromJson passes each matching value to it and discards unknown keys. toJson
 * emits the key, followed by whatever that adapter writes for the list.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Moshi-generated adapter for [EventCategoriesRemote]. */
class EventCategoriesRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<EventCategoriesRemote>() {

    private val options: JsonReader.Options = JsonReader.Options.of("eventCategories")
    private val eventCategoriesAdapter: JsonAdapter<List<EventCategoryItemRemote>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EventCategoryItemRemote::class.java),
            emptySet(),
            "eventCategories"
        )

    override fun fromJson(reader: JsonReader): EventCategoriesRemote {
        reader.beginObject()
        var eventCategories: List<EventCategoryItemRemote>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "eventCategories" because it is the first name in options. If the key
                // never appears, the result keeps a null list.
                0 -> eventCategories = eventCategoriesAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return EventCategoriesRemote(eventCategories = eventCategories)
    }

    override fun toJson(writer: JsonWriter, value_: EventCategoriesRemote?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("eventCategories")
        eventCategoriesAdapter.toJson(writer, value_.eventCategories)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventCategoriesRemote)"
}
