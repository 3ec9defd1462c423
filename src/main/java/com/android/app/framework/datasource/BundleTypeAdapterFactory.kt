/*
 * Registers with Gson as a factory: for Bundle types it returns one adapter that writes each key
 * as a JSON field and reads a JSON object back into a new Bundle, recursing into nested objects.
 * Values are written by Gson according to their runtime class, while reading keeps only strings,
 * numbers, booleans, nulls and nested objects.
 */
package com.android.app.framework.datasource

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Lets Gson write a [Bundle] as a JSON object of its keys and values, and read one back (texts, numbers as
 * doubles, booleans, nested objects as bundles).
 */
class BundleTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null lets Gson try its next factory; subclasses of Bundle also pass this
        // check.
        if (!Bundle::class.java.isAssignableFrom(type.rawType)) return null
        return object : TypeAdapter<Bundle>() {
            @Suppress("DEPRECATION")
            override fun write(out: JsonWriter, bundle: Bundle?) {
                if (bundle == null) {
                    out.nullValue()
                    return
                }
                out.beginObject()
                for (key in bundle.keySet()) {
                    out.name(key)
                    val value = bundle.get(key)
                    // The runtime class is used because the value is typed as Any; a null value
                    // becomes JSON null.
                    if (value == null) out.nullValue() else gson.toJson(value, value.javaClass, out)
                }
                out.endObject()
            }

            override fun read(reader: JsonReader): Bundle? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                return readObject(reader)
            }

            private fun readObject(reader: JsonReader): Bundle {
                val bundle = Bundle()
                reader.beginObject()
                while (reader.hasNext()) {
                    val key = reader.nextName()
                    // Arrays match no case and are skipped with their contents, so their keys are
                    // absent after reading.
                    when (reader.peek()) {
                        JsonToken.STRING -> bundle.putString(key, reader.nextString())
                        // Every number comes back as a double, so an int 3 written as 3 is read as
                        // 3.0.
                        JsonToken.NUMBER -> bundle.putDouble(key, reader.nextDouble())
                        JsonToken.BOOLEAN -> bundle.putBoolean(key, reader.nextBoolean())
                        JsonToken.BEGIN_OBJECT -> bundle.putBundle(key, readObject(reader))
                        // The key is kept, holding a null string, whatever type it had when
                        // written.
                        JsonToken.NULL -> { reader.nextNull(); bundle.putString(key, null) }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return bundle
            }
        } as TypeAdapter<T>
    }
}
