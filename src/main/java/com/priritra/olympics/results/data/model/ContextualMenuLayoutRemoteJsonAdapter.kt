/*
 * Converts a ContextualMenuLayoutRemote to and from a JSON object with the keys header, mrh and
 * links. Each value is handed to an adapter that is fetched from the Moshi instance once, at
 * construction. For the @JsonClass header type, Moshi looks up the adapter by the name
 * ContextualMenuHeaderLayoutRemoteJsonAdapter. fromJson gathers the three values in locals and
 * builds the result after endObject. toJson writes the keys in the same fixed order, and unknown
 * input keys are skipped.
 */
package com.priritra.olympics.results.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContextualMenuLayoutRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<ContextualMenuLayoutRemote>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header", "mrh", "links")
    private val nullableContextualMenuHeaderLayoutRemoteAdapter: JsonAdapter<ContextualMenuHeaderLayoutRemote?> =
        moshi.adapter(ContextualMenuHeaderLayoutRemote::class.java, emptySet(), "header")
    private val nullableContextualMenuMrhLayoutRemoteAdapter: JsonAdapter<ContextualMenuMrhLayoutRemote?> =
        moshi.adapter(ContextualMenuMrhLayoutRemote::class.java, emptySet(), "mrh")
    /**
     * The list type is built with Types.newParameterizedType so that Moshi can pick an element
     * adapter for ContextualMenuLinkLayoutRemote, which a raw List class would not carry.
     */
    private val nullableListOfContextualMenuLinkLayoutRemoteAdapter: JsonAdapter<List<ContextualMenuLinkLayoutRemote>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ContextualMenuLinkLayoutRemote::class.java),
        emptySet(),
        "links"
    )

    override fun fromJson(reader: JsonReader): ContextualMenuLayoutRemote {
        var header: ContextualMenuHeaderLayoutRemote? = null
        var mrh: ContextualMenuMrhLayoutRemote? = null
        var links: List<ContextualMenuLinkLayoutRemote>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"header":{"alert":"x"},"foo":1,"links":[]} gives a header whose alert is
            // x, skips foo, leaves mrh null and sets links to an empty list.
            when (reader.selectName(options)) {
                0 -> header = nullableContextualMenuHeaderLayoutRemoteAdapter.fromJson(reader)
                1 -> mrh = nullableContextualMenuMrhLayoutRemoteAdapter.fromJson(reader)
                2 -> links = nullableListOfContextualMenuLinkLayoutRemoteAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so they must follow the constructor's order: header, mrh,
        // links.
        return ContextualMenuLayoutRemote(header, mrh, links)
    }

    override fun toJson(writer: JsonWriter, value: ContextualMenuLayoutRemote?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("header")
        nullableContextualMenuHeaderLayoutRemoteAdapter.toJson(writer, value.header)
        writer.name("mrh")
        nullableContextualMenuMrhLayoutRemoteAdapter.toJson(writer, value.mrh)
        writer.name("links")
        nullableListOfContextualMenuLinkLayoutRemoteAdapter.toJson(writer, value.links)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ContextualMenuLayoutRemote)"
    }
}
