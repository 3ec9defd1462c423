/*
 * Turns a JSON object with "disciplineCode" and "events" into a DisciplineItemRemote and back,
 * using Moshi adapters fetched once at construction. fromJson reads keys in any order and marks
 * the seen ones in a bit mask. It then calls the plain constructor, or a cached reflective
 * default-argument constructor that fills in the absent ones. toJson writes both keys in a fixed
 * order.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DisciplineItemRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DisciplineItemRemote>() {
    /**
     * Index order must match the when branches in fromJson: 0 is "disciplineCode", 1 is "events",
     * and selectName gives -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disciplineCode", "events")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "disciplineCode")

    private val listOfEventItemRemoteAdapter:
            JsonAdapter<List<EventItemRemote>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            EventItemRemote::class.java), emptySet(), "events")

    @Volatile
    private var constructorRef: Constructor<DisciplineItemRemote>? = null

    public override fun fromJson(reader: JsonReader): DisciplineItemRemote {
        var disciplineCodeValue: String? = null
        var eventsValue: List<EventItemRemote>? = null
        // A set bit means the property still takes its constructor default. Reading a key clears
        // its bit, and a repeated key just overwrites the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // disciplineCodeValue
                    disciplineCodeValue = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // eventsValue
                    eventsValue = listOfEventItemRemoteAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present, so no defaults are needed
        if (mask0 == -4) {
            return DisciplineItemRemote(disciplineCodeValue, eventsValue)
        }
        val localConstructor: Constructor<DisciplineItemRemote>? = constructorRef
        return if (localConstructor == null) {
            // The trailing Int and marker parameters form Kotlin's synthetic default-argument
            // constructor; null is passed for the marker.
            val constructorToInit = DisciplineItemRemote::class.java.getDeclaredConstructor( String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructorToInit
            constructorToInit.newInstance( disciplineCodeValue, eventsValue, mask0, null)
        } else {
            localConstructor.newInstance( disciplineCodeValue, eventsValue, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: DisciplineItemRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disciplineCode")
        stringAdapter.toJson(writer, value_.disciplineCode)
        writer.name("events")
        listOfEventItemRemoteAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("DisciplineItemRemote").append(')') }
}
