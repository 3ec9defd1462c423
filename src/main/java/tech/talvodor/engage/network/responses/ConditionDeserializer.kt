/*
 * Turns a JSON condition object into the EngageElementCondition subclass picked by its "type"
 * string. The raw type string is copied into each result. The value is read as an int, a string,
 * or a small object of two fields, depending on the type. Types it does not recognise become an
 * unknown condition that keeps the raw JSON value.
 */
package tech.talvodor.engage.network.responses

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Gson calls this for each EngageElementCondition it parses, once the deserializer is registered
 * for that type.
 */
class ConditionDeserializer : JsonDeserializer<EngageElementCondition> {
    /**
     * Every branch reads "type" with asString, so an object without "type" throws instead of
     * falling into the unknown branch.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EngageElementCondition {
        val jsonObject = json.asJsonObject
        // When "hide" is absent, most branches leave it null, but delay and scroll use false;
        // priority uses 0 when "value" is absent, so {"type":"priority"} gives value 0 and hide
        // null. Modal and bottom-sheet need "value" to be an object with "enabled" and "closable",
        // and viewsPerDay and visitsPerDay need "days" and "times"; {"type":"delay","value":5}
        // gives value 5 and hide false.
        return when (jsonObject["type"].asString) {
            "views" -> EngageElementViewsCondition(
                value = jsonObject["value"].asInt,
                hide = jsonObject["hide"]?.asBoolean,
                type = jsonObject["type"].asString
            )
            "visits" -> EngageElementVisitsCondition(
                value = jsonObject["value"].asInt,
                hide = jsonObject["hide"]?.asBoolean,
                type = jsonObject["type"].asString
            )
            "delay" -> EngageElementDelayCondition(
                value = jsonObject["value"].asInt,
                hide = jsonObject["hide"]?.asBoolean ?: false,
                type = jsonObject["type"].asString
            )
            "scroll" -> EngageElementScrollCondition(
                value = jsonObject["value"].asInt,
                hide = jsonObject["hide"]?.asBoolean ?: false,
                type = jsonObject["type"].asString
            )
            "modal" -> EngageElementModalCondition(
                value = EngageElementModalConditionValue(
                    enabled = jsonObject["value"].asJsonObject["enabled"].asBoolean,
                    closable = jsonObject["value"].asJsonObject["closable"].asBoolean
                ),
                hide = jsonObject["hide"]?.asBoolean,
                type = jsonObject["type"].asString
            )
            "bottom-sheet" -> EngageElementBottomSheetCondition(
                value = EngageElementBottomSheetConditionValue(
                    enabled = jsonObject["value"].asJsonObject["enabled"].asBoolean,
                    closable = jsonObject["value"].asJsonObject["closable"].asBoolean
                ),
                hide = jsonObject["hide"]?.asBoolean,
                type = jsonObject["type"].asString
            )
            "target" -> EngageElementTargetCondition(
                value = jsonObject["value"].asString,
                hide = jsonObject["hide"]?.asBoolean,
                type = jsonObject["type"].asString
            )
            "viewsPerDay" -> EngageElementViewsPerDayCondition(
                value = EngageElementViewsPerDayConditionValue(
                    days = jsonObject["value"].asJsonObject["days"].asInt,
                    times = jsonObject["value"].asJsonObject["times"].asInt
                ),
                hide = jsonObject["hide"]?.asBoolean,
                type = jsonObject["type"].asString
            )
            "visitsPerDay" -> EngageElementVisitsPerDayCondition(
                value = EngageElementVisitsPerDayConditionValue(
                    days = jsonObject["value"].asJsonObject["days"].asInt,
                    times = jsonObject["value"].asJsonObject["times"].asInt
                ),
                hide = jsonObject["hide"]?.asBoolean,
                type = jsonObject["type"].asString
            )
            "priority" -> EngageElementPriorityCondition(
                value = jsonObject["value"]?.asInt ?: 0,
                hide = jsonObject["hide"]?.asBoolean,
                type = jsonObject["type"].asString
            )
            else -> EngageElementUnknownCondition(
                value = jsonObject["value"],
                hide = jsonObject["hide"]?.asBoolean,
                type = jsonObject["type"].asString
            )
        }
    }
}
