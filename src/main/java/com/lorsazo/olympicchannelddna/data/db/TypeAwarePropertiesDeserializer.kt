/*
 * Rebuilds a Properties table from a JSON object written by TypeAwarePropertiesSerializer,
 * restoring each value's original type instead of leaving it as text. deserialize walks the
 * top-level entries and passes each value to decodeElement, which picks a target type from the
 * JSON shape: a wrapper object carrying a class name and a value, a plain object, a boolean or
 * string primitive, or an array. Gson's context then does the actual conversion to that type. One
 * shared stateless instance is reached through getInstance.
 */
package com.lorsazo.olympicchannelddna.data.db

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import java.util.Properties

/**
 * A [Properties] deserializer that is aware of the type of values that are persisted and
 * can properly restore them back again. See comments in [TypeAwarePropertiesSerializer] for more
 * details about the deserialization strategy.
 */
class TypeAwarePropertiesDeserializer private constructor() : JsonDeserializer<Properties> {

    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement,
                             type: Type?,
                             context: JsonDeserializationContext): Properties {
        return try {
            val properties = Properties()
            // asJsonObject throws IllegalStateException when the root is not a JSON object, and
            // each key is stored in the table unchanged.
            for (entry in jsonElement.asJsonObject.entrySet()) {
                properties[entry.key] = decodeElement(context, entry.value)
            }

            properties
        } catch (e: ClassNotFoundException) {
            // Only a wrapper whose class name cannot be loaded leads here, and the error is
            // rewrapped so Gson reports it as a parse failure.
            throw JsonParseException(e)
        }

    }

    companion object {

        private val instance = TypeAwarePropertiesDeserializer()

        fun getInstance(): TypeAwarePropertiesDeserializer {
            return instance
        }

        /**
         * Loads the class named under the type marker, so for {"_$T":"java.lang.Integer","_$V":5}
         * the value 5 is deserialized as that class.
         */
        @Throws(ClassNotFoundException::class)
        private fun resolveType(valueObject: JsonObject): Class<*> {
            // let's assume it's already valid
            return Class.forName(valueObject["_\$T"].asJsonPrimitive.asString)
        }

        private fun getWrappedValue(valueObject: JsonObject): JsonElement {
            return valueObject["_\$V"]
        }

        private fun isWrapped(valueObject: JsonObject): Boolean {
            // An object counts as a wrapper only when it has both markers, so an object with just
            // one of them goes to the nested Properties branch.
            return valueObject.has("_\$T") && valueObject.has("_\$V")
        }

        @Throws(ClassNotFoundException::class)
        private fun decodeElement(context: JsonDeserializationContext,
                                  valueElement: JsonElement): Any {
            return if (valueElement is JsonObject) {
                val valueObject = valueElement.asJsonObject
                if (isWrapped(valueObject)) {
                    context.deserialize<Any>(
                            getWrappedValue(valueObject),
                            resolveType(valueObject))
                } else {
                    // a plain object is read back as nested Properties
                    context.deserialize<Any>(valueElement, Properties::class.java)
                }
            } else if (valueElement is JsonPrimitive) {
                val asJsonPrimitive = valueElement.asJsonPrimitive
                if (asJsonPrimitive.isBoolean) {
                    context.deserialize<Any>(valueElement, Boolean::class.javaPrimitiveType)
                } else if (asJsonPrimitive.isNumber) {
                    // Numbers are expected only inside wrappers, so a bare JSON number reaching
                    // this point throws.
                    throw AssertionError("Must never happen because of 'unboxing' above")
                } else if (asJsonPrimitive.isString) {
                    // Characters were written as string primitives, so they come back as String
                    // here.
                    context.deserialize<Any>(valueElement, String::class.java)
                } else {
                    throw AssertionError("Must never happen")
                }
            } else if (valueElement is JsonArray) {
                // Unwrapped arrays come from Collection values, while Java arrays were wrapped and
                // return through the class-name branch.
                context.deserialize<Any>(valueElement, Collection::class.java)
            } else if (valueElement is JsonNull) {
                // A Properties table cannot hold null values, so a JSON null is rejected.
                throw UnsupportedOperationException("Nulls cannot be deserialized")
            } else {
                throw AssertionError("Must never happen")
            }
        }
    }

}
