package com.lorsazo.olympicchannelddna.data.db

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Properties

/**
 * A [Properties] serializer that is aware of the types of values that are being persisted.
 * This allows returning them to their original types instead of turning them into simple strings.
 *
 *
 * Booleans, characters and [String] instances are stored as plain `"key":"value"` JSON pairs,
 * while numbers and arrays are wrapped into an object holding their class name and value.
 */
class TypeAwarePropertiesSerializer private constructor() : JsonSerializer<Properties> {

    override fun serialize(properties: Properties?,
                           type: Type?,
                           context: JsonSerializationContext?): JsonElement {

        val obj = JsonObject()
        // Keys are cast to String; a non-String key makes the cast throw ClassCastException.
        for (entry in properties!!.entries) {
            val key = entry.key as String
            if (entry.value is Boolean) {
                obj.addProperty(key, entry.value as Boolean)
            } else if (entry.value is Char) {
                obj.addProperty(key, entry.value as Char)
            } else if (entry.value is Number) {
                // The wrapper stores the runtime class name, for example java.lang.Long for 5L, so
                // the deserializer can restore the exact numeric type instead of a generic number.
                val wrapper = createWrapper(entry.value!!)
                wrapper.addProperty("_\$V", entry.value as Number)
                obj.add(key, wrapper)
            } else if (entry.value is String) {
                // Assume this is not an escaped JSON, otherwise voila!
                obj.addProperty(key, entry.value as String)
            } else if (entry.value is Properties || entry.value is Collection<*>
                    || entry.value is Map<*, *>) {
                // simply let Gson do its thing here
                if (context != null) {
                    obj.add(key, context.serialize(entry.value))
                }
            } else {
                if (entry.value == null) {
                    // Cannot write Properties with null values
                    throw AssertionError("Must never happen")
                }
                val value = entry.value
                // Arrays get the same wrapper as numbers because a plain JSON array would lose the
                // component type; for example an int[] records the JVM name "[I".
                if (value.javaClass.isArray) {
                    val wrapper = createWrapper(value!!)
                    wrapper.add("_\$V", context?.serialize(entry.value))
                    obj.add(key, wrapper)
                } else {
                    // Any other value type is rejected rather than stored as a string that could
                    // not be read back as its type.
                    throw UnsupportedOperationException("Cannot process: " + entry + ".value")
                }
            }
        }
        return obj
    }

    companion object {

        /**
         * The serializer holds no state, so one shared instance serves every caller.
         */
        private val instance = TypeAwarePropertiesSerializer()

        fun getInstance(): TypeAwarePropertiesSerializer {
            return instance
        }

        private fun createWrapper(value: Any): JsonObject {
            val obj = JsonObject()
            obj.addProperty("_\$T", value.javaClass.name)
            return obj
        }
    }

}
