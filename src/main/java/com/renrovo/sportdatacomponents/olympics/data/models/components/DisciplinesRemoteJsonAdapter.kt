/*
 * Converts a DisciplinesRemote to and from a JSON object whose only recognized key is
 * "disciplines", and hands the list itself to a list adapter obtained from the Moshi instance
 * passed in. fromJson walks the object once and records in a bit mask whether the key appeared. It
 * then builds the result either directly or through the default-argument constructor, which it
 * looks up by reflection and keeps in constructorRef. toJson writes the same single key back.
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
internal class DisciplinesRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DisciplinesRemote>() {

    /**
     * selectName matches against these options, so position 0 here is case 0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "disciplines"
    )

    private val disciplinesAdapter: JsonAdapter<List<DisciplineItemRemote>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DisciplineItemRemote::class.java
            ),
            emptySet(),
            "disciplines"
        )

    @Volatile
    @Suppress("DEPRECATION")
    private var constructorRef: Constructor<DisciplinesRemote>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): DisciplinesRemote {
        return reader.run {
            var localConstructor = constructorRef
            var index = -1
            var disciplinesValue: List<DisciplineItemRemote>? = null
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        disciplinesValue = disciplinesAdapter.fromJson(reader)
                        // Clears bit 0, so -1 becomes -2 and marks the field as supplied.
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
            // -2 means the key appeared. Any other value (still -1) means it was absent, so its
            // default must come from the class.
            if (index == (1 shl 0).inv()) {
                DisciplinesRemote(
                    disciplines = disciplinesValue,
                )
            } else {
                // Kotlin's default-argument constructor takes the values, the mask and a marker. A
                // set bit tells it to use the declared default for that parameter.
                val constructor = localConstructor
                    ?: DisciplinesRemote::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

                constructor.newInstance(
                    disciplinesValue,
                    index,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: DisciplinesRemote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        return writer.run {
            beginObject()
            name("disciplines")
            with(disciplinesAdapter) { toJson(writer, value.disciplines) }
            endObject()
        }
    }

    /**
     * 39 is the exact length: 21 characters for the prefix, 17 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DisciplinesRemote").append(')') }
}
