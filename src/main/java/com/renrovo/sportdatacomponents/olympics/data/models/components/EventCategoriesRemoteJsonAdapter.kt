/*
 * Reads and writes an EventCategoriesRemote as a JSON object with one key, "eventCategories", and
 * delegates the list to an adapter for List<EventCategoryItemRemote> from the supplied Moshi.
 * fromJson scans the keys, skips unknown ones and tracks in a bit mask whether the key was seen.
 * The mask then picks between calling the constructor directly and calling the default-argument
 * constructor, which is looked up once and kept in constructorRef.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class EventCategoriesRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventCategoriesRemote>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "eventCategories"
    )

    private val eventCategoriesAdapter: JsonAdapter<List<EventCategoryItemRemote>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EventCategoryItemRemote::class.java
            ),
            emptySet(),
            "eventCategories"
        )

    @Volatile
    @Suppress("DEPRECATION")
    private var constructorRef: Constructor<EventCategoriesRemote>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): EventCategoriesRemote {
        return reader.run {
            // Read once into a local, so the whole call works with one value even if another
            // thread sets the field in the meantime.
            var localConstructor = constructorRef
            // All bits start set, and each key that is found clears its bit.
            var index = -1
            var eventCategoriesValue: List<EventCategoryItemRemote>? = null
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        eventCategoriesValue = eventCategoriesAdapter.fromJson(reader)
                        index = index and (1 shl 0).inv()
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // With no key seen the mask stays -1 and the else branch runs. Because the declared
            // default is null, both branches yield a null eventCategories when the key is missing
            // or holds null.
            if (index == (1 shl 0).inv()) {
                EventCategoriesRemote(
                    eventCategories = eventCategoriesValue,
                )
            } else {
                // The lookup names the parameter types: the list, the int mask, and the marker
                // type that sets this constructor apart.
                val constructor = localConstructor
                    ?: EventCategoriesRemote::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

                constructor.newInstance(
                    eventCategoriesValue,
                    index,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: EventCategoriesRemote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        return writer.run {
            beginObject()
            name("eventCategories")
            with(eventCategoriesAdapter) { toJson(writer, value.eventCategories) }
            endObject()
        }
    }

    /**
     * 43 = 21 prefix characters + 21 for "EventCategoriesRemote" + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("EventCategoriesRemote").append(')') }
}
