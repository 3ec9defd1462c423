/*
 * Turns a JSON palette entry into one of three typed definitions, chosen by its "type" field.
 * Size, color and image entries keep "value" as a plain string, shadow entries have Gson decode
 * "value" into a ColorPaletteDefinitionShadowValue, and any other type keeps no value.
 */
package tech.talvodor.blocks

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ColorPaletteDefinitionDeserializer : JsonDeserializer<Any> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any {
        val jsonObject = json.asJsonObject
        // Entries without "type" or "key" throw, while a missing "label" becomes null.
        return when (jsonObject.get("type").asString) {
            "size", "color", "image" -> ColorPaletteDefinitionColor(
                jsonObject.get("value").asString,
                jsonObject.get("type").asString,
                jsonObject.get("key").asString,
                jsonObject.get("label")?.asString
            )
            "shadow" -> ColorPaletteDefinitionShadow(
                context.deserialize(jsonObject.get("value"), ColorPaletteDefinitionShadowValue::class.java),
                jsonObject.get("type").asString,
                jsonObject.get("key").asString,
                jsonObject.get("label")?.asString
            )
            else -> ColorPaletteDefinitionUnknown(
                jsonObject.get("type").asString,
                jsonObject.get("key").asString,
                jsonObject.get("label")?.asString
            )
        }
    }
}
