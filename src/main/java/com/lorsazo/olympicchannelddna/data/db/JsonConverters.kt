/*
 * Converts Properties and string-keyed maps to and from the JSON text that Room stores, passing
 * null through unchanged in both directions. One Gson instance, built with adapters for
 * Properties, serves all four converters.
 */
package com.lorsazo.olympicchannelddna.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Properties

/**
 * Room converters for the columns stored as JSON text; Properties keep their value types.
 */
class JsonConverters {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Properties::class.java, TypeAwarePropertiesSerializer.getInstance())
        .registerTypeAdapter(Properties::class.java, TypeAwarePropertiesDeserializer.getInstance())
        .create()

    @TypeConverter
    fun fromProperties(properties: Properties?): String? = properties?.let { gson.toJson(it, Properties::class.java) }

    @TypeConverter
    fun toProperties(json: String?): Properties? = json?.let { gson.fromJson(it, Properties::class.java) }

    @TypeConverter
    fun fromMap(map: Map<String, Any>?): String? = map?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken subclass keeps the Map<String, Any> type argument at runtime, so
     * Gson decodes the text into a map instead of a raw type.
     */
    @TypeConverter
    fun toMap(json: String?): Map<String, Any>? =
        json?.let { gson.fromJson(it, object : TypeToken<Map<String, Any>>() {}.type) }
}
