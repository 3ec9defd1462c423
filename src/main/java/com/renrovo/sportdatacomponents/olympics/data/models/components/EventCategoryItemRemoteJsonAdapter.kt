/*
 * Reads and writes an EventCategoryItemRemote as a JSON object with the string keys "name" and
 * "id", and both keys go through one shared String adapter. fromJson keeps a two-bit mask of which
 * keys appeared and skips any others. Afterwards it either calls the constructor with both values
 * or, if a key was missing, calls the reflected default-argument constructor cached in
 * constructorRef. toJson writes name and then id.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class EventCategoryItemRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventCategoryItemRemote>() {

    /**
     * Order matters: selectName returns 0 for "name" and 1 for "id", which matches the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "id"
    )

    /**
     * The "name" argument is passed as is, but this adapter serves the id key too.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    @Volatile
    @Suppress("DEPRECATION")
    private var constructorRef: Constructor<EventCategoryItemRemote>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): EventCategoryItemRemote {
        return reader.run {
            var localConstructor = constructorRef
            var nameValue: String? = null
            var idValue: String? = null
            var index = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        nameValue = stringAdapter.fromJson(reader)
                        index = index and (1 shl 0).inv()
                    }

                    1 -> {
                        idValue = stringAdapter.fromJson(reader)
                        // Clears bit 1 (value 2). Starting from -1 alone this gives -3; if name
                        // was also seen, the result is -4.
                        index = index and (1 shl 1).inv()
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // The right side is -4, so only the case with both keys present takes the direct path.
            // For example, if only name is present the mask is -2, bit 1 is still set, and id gets
            // its default.
            if (index == (1 shl 0).inv() and (1 shl 1).inv()) {
                EventCategoryItemRemote(
                    name = nameValue,
                    id = idValue
                )
            } else {
                val constructor = localConstructor
                    ?: EventCategoryItemRemote::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }

                // The arguments follow the parameter order looked up above: name, id, the mask,
                // then null for the marker.
                constructor.newInstance(
                    nameValue,
                    idValue,
                    index,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: EventCategoryItemRemote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        return writer.run {
            beginObject()
            name("name")
            with(stringAdapter) { toJson(writer, value.name) }
            name("id")
            with(stringAdapter) { toJson(writer, value.id) }
            endObject()
        }
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("EventCategoryItemRemote").append(')')
    }
}
