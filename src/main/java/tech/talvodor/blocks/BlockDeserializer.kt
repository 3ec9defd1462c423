/*
 * Turns one JSON object that describes a UI block into the matching BlockItem subtype for Gson,
 * choosing the subtype from the object's "type" string. Each branch reads that type's own keys,
 * then the shared id, type, settings and styles keys, and passes them to a single constructor.
 * Container types (col, row, clickable, foldable) hand each child element back to the Gson
 * deserialization context, so when this class is the registered adapter for BlockItem, nested
 * trees are built depth-first through the same entry point. Type strings with no branch go to
 * fallbackDeserializer when it gives an item, and otherwise become a BlockUnknownItem.
 */
package tech.talvodor.blocks

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Gson adapter for BlockItem; its only state is fallbackDeserializer, so one instance can serve
 * any number of calls, including the recursive calls made for child blocks.
 */
class BlockDeserializer(index: Int = 0) : JsonDeserializer<BlockItem> {
	@JvmField
	val fallbackDeserializer: JsonDeserializer<BlockItem>? = null

	/**
	 * The input must be a JSON object with a string "type": asJsonObject throws
	 * IllegalStateException for arrays or primitives, and a missing "type" key gives a null
	 * element, so reading asString on it fails with a NullPointerException before any branch runs.
	 */
	override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BlockItem {

		// The let only names the object; the value of the when is the function's result, and
		// because the when has an else, every type string ends in an item or an exception.
		return json.asJsonObject.let { jsonObject ->
			when(jsonObject.get("type").asString) {
				"empty-space" -> {
					// A missing id gives "" through the elvis, so {"type":"empty-space"} yields id
					// "". A key present with JSON null is a JsonNull, whose asString throws, so
					// only an absent key is tolerated.
					val id = jsonObject.get("id")?.asString ?: ""
					// The type is read a second time through JsonUtils.getString rather than
					// reused from the when subject. Every branch repeats this, and the item stores
					// this second read.
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					// Settings and styles are delegated to the context. When a key is absent, get
					// returns null, and Gson's context returns null for a null tree, so the
					// constructor receives null rather than a default object.
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					BlockEmptySpaceItem(id, type, settings, styles)
				}
				"button" -> {
					val content = JsonUtils.getString(jsonObject, "content", "getAsString(...)")
					// Unlike event and the field keys below, url has no safe call, so a button
					// without "url" fails here. The optional keys become null when absent, not "".
					val url = jsonObject.get("url").asString
					val action = JsonUtils.getString(jsonObject, "action", "getAsString(...)")
					val event = jsonObject.get("event")?.asString
					val customId = jsonObject.get("customId")?.asString
					val fieldKey = jsonObject.get("fieldKey")?.asString
					val fieldValue = jsonObject.get("fieldValue")?.asString
					val fieldOperation = jsonObject.get("fieldOperation")?.asString
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					// Arguments are positional, and action comes before url although url was read
					// first; reordering either list would silently swap two values of the same
					// String type.
					ActionBlock(content, action, url, event, customId, fieldKey, fieldValue, fieldOperation, id, type, settings, styles)
				}
				"col" -> {
					// Each child goes back through the context as a BlockItem, so a child of any
					// known type, including another col, is built by the registered BlockItem
					// adapter, and the column's subtree is finished before the column itself is
					// constructed. "content" must be an array: a missing key fails on asJsonArray,
					// while [] gives an empty list.
					val content = jsonObject.get("content").asJsonArray.map {
						context.deserialize<BlockItem>(it, BlockItem::class.java)
					}
					// Size is optional and nullable; a numeric size such as 6 comes back as the
					// string "6", because a JSON number primitive converts to its text.
					val size = jsonObject.get("size")?.asString
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					BlockColItem(content, size, id, type, settings, styles)
				}
				"row" -> {
					// Each col is requested as BlockItem and typed as BlockColItem, so the list
					// assumes that every entry of "cols" decodes to a column block. The entry's
					// own "type" string still decides which branch builds it.
					val cols = jsonObject.get("cols").asJsonArray.map {
						context.deserialize<BlockColItem>(it, BlockItem::class.java)
					}
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					BlockRowItem(cols, id, type, settings, styles)
				}
				"list" -> {
					// A list block requires a "fieldOptions" array and decodes its entries as
					// FieldOption. Select and radio fields instead use FieldOptionItem, and they
					// also accept a missing key.
					val fieldOptions = jsonObject.get("fieldOptions").asJsonArray.map {
						context.deserialize<FieldOption>(it, FieldOption::class.java)
					}
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					BlockListItem(fieldOptions, id, type, settings, styles)
				}
				"text" -> {
					val content = JsonUtils.getString(jsonObject, "content", "getAsString(...)")
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					BlockTextItem(content, id, type, settings, styles)
				}
				"clickable" -> {
					// Clickable children are decoded like column content, so any block, including
					// a nested clickable, can sit inside. "content" is required and must be an
					// array.
					val content = jsonObject.get("content").asJsonArray.map {
						context.deserialize<BlockItem>(it, BlockItem::class.java)
					}
					// Url is required here, as it is for buttons, while event may be absent and
					// then stays null.
					val url = jsonObject.get("url").asString
					val action = JsonUtils.getString(jsonObject, "action", "getAsString(...)")
					val event = jsonObject.get("event")?.asString
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					// the fourth constructor parameter keeps its default value
					BlockClickableItem(action, url, event, id = id, type = type, content = content, settings = settings, styles = styles)
				}
				"image" -> {
					// Images read both name and url through JsonUtils.getString, unlike button and
					// clickable, which read url directly from the element.
					val name = JsonUtils.getString(jsonObject, "name", "getAsString(...)")
					val url = JsonUtils.getString(jsonObject, "url", "getAsString(...)")
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					BlockImageItem(name, url, id, type, settings, styles)
				}
				"title" -> {
					val content = JsonUtils.getString(jsonObject, "content", "getAsString(...)")
					// HeadingLevel is required and kept as a string: a JSON number 2 gives "2",
					// and a string "h2" stays "h2". A missing key fails on the null element.
					val headingLevel = jsonObject.get("headingLevel").asString
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					BlockTitleItem(content, headingLevel, id, type, settings, styles)
				}
				"foldable" -> {
					// All three arrays are required. Each is decoded on its own, in the order
					// seeMore, content, seeLess, and a failure in any child aborts the whole
					// foldable.
					val seeMore = jsonObject.get("seeMore").asJsonArray.map {
						context.deserialize<BlockItem>(it, BlockItem::class.java)
					}
					val content = jsonObject.get("content").asJsonArray.map {
						context.deserialize<BlockItem>(it, BlockItem::class.java)
					}
					val seeLess = jsonObject.get("seeLess").asJsonArray.map {
						context.deserialize<BlockItem>(it, BlockItem::class.java)
					}
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					// The constructor takes seeMore and seeLess first and content fifth, after id
					// and type, so its argument order differs from the read order above.
					BlockFoldableItem(seeMore, seeLess, id, type, content, settings, styles)
				}
				"password-field" -> {
					// The field blocks from here on share one pattern: every string key falls back
					// to "" when absent, so these items never hold null for them, and
					// fieldRequired falls back to false.
					val fieldName = jsonObject.get("fieldName")?.asString ?: ""
					val fieldType = jsonObject.get("fieldType")?.asString ?: ""
					val fieldKey = jsonObject.get("fieldKey")?.asString ?: ""
					val fieldValue = jsonObject.get("fieldValue")?.asString ?: ""
					val fieldPlaceholder = jsonObject.get("fieldPlaceholder")?.asString ?: ""
					val fieldLabel = jsonObject.get("fieldLabel")?.asString ?: ""
					// AsBoolean on a JSON string parses it, so "true" gives true and any other
					// text, such as "yes", gives false. A JSON true or false is used as it is.
					val fieldRequired = jsonObject.get("fieldRequired")?.asBoolean ?: false
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					// Arguments go in the order name, key, value, type, label, placeholder,
					// required, which differs from the read order. The same order repeats for
					// every field constructor below, so a new field type should follow it.
					BlockPasswordFieldItem(fieldName, fieldKey, fieldValue, fieldType, fieldLabel, fieldPlaceholder, fieldRequired, id, type, settings, styles)
				}
				"text-field" -> {
					val fieldName = jsonObject.get("fieldName")?.asString ?: ""
					val fieldType = jsonObject.get("fieldType")?.asString ?: ""
					val fieldKey = jsonObject.get("fieldKey")?.asString ?: ""
					val fieldValue = jsonObject.get("fieldValue")?.asString ?: ""
					val fieldPlaceholder = jsonObject.get("fieldPlaceholder")?.asString ?: ""
					val fieldLabel = jsonObject.get("fieldLabel")?.asString ?: ""
					val fieldRequired = jsonObject.get("fieldRequired")?.asBoolean ?: false
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					BlockTextFieldItem(fieldName, fieldKey, fieldValue, fieldType, fieldLabel, fieldPlaceholder, fieldRequired, id, type, settings, styles)
				}
				"email-field" -> {
					val fieldName = jsonObject.get("fieldName")?.asString ?: ""
					val fieldType = jsonObject.get("fieldType")?.asString ?: ""
					val fieldKey = jsonObject.get("fieldKey")?.asString ?: ""
					val fieldValue = jsonObject.get("fieldValue")?.asString ?: ""
					val fieldPlaceholder = jsonObject.get("fieldPlaceholder")?.asString ?: ""
					val fieldLabel = jsonObject.get("fieldLabel")?.asString ?: ""
					val fieldRequired = jsonObject.get("fieldRequired")?.asBoolean ?: false
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					BlockEmailFieldItem(fieldName, fieldKey, fieldValue, fieldType, fieldLabel, fieldPlaceholder, fieldRequired, id, type, settings, styles)
				}
				"hidden-field" -> {
					val fieldName = jsonObject.get("fieldName")?.asString ?: ""
					val fieldType = jsonObject.get("fieldType")?.asString ?: ""
					val fieldKey = jsonObject.get("fieldKey")?.asString ?: ""
					val fieldValue = jsonObject.get("fieldValue")?.asString ?: ""
					val fieldPlaceholder = jsonObject.get("fieldPlaceholder")?.asString ?: ""
					val fieldLabel = jsonObject.get("fieldLabel")?.asString ?: ""
					val fieldRequired = jsonObject.get("fieldRequired")?.asBoolean ?: false
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					BlockHiddenFieldItem(fieldName, fieldKey, fieldValue, fieldType, fieldLabel, fieldPlaceholder, fieldRequired, id, type, settings, styles)
				}
				"select-field" -> {
					val fieldName = jsonObject.get("fieldName")?.asString ?: ""
					val fieldType = jsonObject.get("fieldType")?.asString ?: ""
					val fieldKey = jsonObject.get("fieldKey")?.asString ?: ""
					val fieldValue = jsonObject.get("fieldValue")?.asString ?: ""
					val fieldPlaceholder = jsonObject.get("fieldPlaceholder")?.asString ?: ""
					val fieldLabel = jsonObject.get("fieldLabel")?.asString ?: ""
					val fieldRequired = jsonObject.get("fieldRequired")?.asBoolean ?: false
					// Unlike the list block, a missing "fieldOptions" gives an empty list. Each
					// entry is decoded as FieldOptionItem, and the options go between
					// fieldRequired and id in the constructor call.
					val fieldOptions = jsonObject.get("fieldOptions")?.asJsonArray?.map {
						context.deserialize<FieldOptionItem>(it, FieldOptionItem::class.java)
					} ?: emptyList()
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					BlockSelectFieldItem(fieldName, fieldKey, fieldValue, fieldType, fieldLabel, fieldPlaceholder, fieldRequired, fieldOptions, id, type, settings, styles)
				}
				"radio-field" -> {
					val fieldName = jsonObject.get("fieldName")?.asString ?: ""
					val fieldType = jsonObject.get("fieldType")?.asString ?: ""
					val fieldKey = jsonObject.get("fieldKey")?.asString ?: ""
					val fieldValue = jsonObject.get("fieldValue")?.asString ?: ""
					val fieldPlaceholder = jsonObject.get("fieldPlaceholder")?.asString ?: ""
					val fieldLabel = jsonObject.get("fieldLabel")?.asString ?: ""
					val fieldRequired = jsonObject.get("fieldRequired")?.asBoolean ?: false
					// Radio fields decode their options exactly as select fields do, with the same
					// empty-list default for a missing key.
					val fieldOptions = jsonObject.get("fieldOptions")?.asJsonArray?.map {
						context.deserialize<FieldOptionItem>(it, FieldOptionItem::class.java)
					} ?: emptyList()
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					BlockRadioFieldItem(fieldName, fieldKey, fieldValue, fieldType, fieldLabel, fieldPlaceholder, fieldRequired, fieldOptions, id, type, settings, styles)
				}
				"checkbox-field" -> {
					val fieldName = jsonObject.get("fieldName")?.asString ?: ""
					val fieldType = jsonObject.get("fieldType")?.asString ?: ""
					val fieldKey = jsonObject.get("fieldKey")?.asString ?: ""
					val fieldValue = jsonObject.get("fieldValue")?.asString ?: ""
					val fieldPlaceholder = jsonObject.get("fieldPlaceholder")?.asString ?: ""
					val fieldLabel = jsonObject.get("fieldLabel")?.asString ?: ""
					// Checkbox fields take no options list, only the seven shared field values
					// plus id, type, settings and styles.
					val fieldRequired = jsonObject.get("fieldRequired")?.asBoolean ?: false
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					BlockCheckboxFieldItem(fieldName, fieldKey, fieldValue, fieldType, fieldLabel, fieldPlaceholder, fieldRequired, id, type, settings, styles)
				}
				"multiline-field" -> {
					val fieldName = jsonObject.get("fieldName")?.asString ?: ""
					val fieldType = jsonObject.get("fieldType")?.asString ?: ""
					val fieldKey = jsonObject.get("fieldKey")?.asString ?: ""
					val fieldValue = jsonObject.get("fieldValue")?.asString ?: ""
					val fieldPlaceholder = jsonObject.get("fieldPlaceholder")?.asString ?: ""
					val fieldLabel = jsonObject.get("fieldLabel")?.asString ?: ""
					val fieldRequired = jsonObject.get("fieldRequired")?.asBoolean ?: false
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					BlockMultilineFieldItem(fieldName, fieldKey, fieldValue, fieldType, fieldLabel, fieldPlaceholder, fieldRequired, id, type, settings, styles)
				}
				"date-field" -> {
					val fieldName = jsonObject.get("fieldName")?.asString ?: ""
					val fieldType = jsonObject.get("fieldType")?.asString ?: ""
					val fieldKey = jsonObject.get("fieldKey")?.asString ?: ""
					val fieldValue = jsonObject.get("fieldValue")?.asString ?: ""
					val fieldPlaceholder = jsonObject.get("fieldPlaceholder")?.asString ?: ""
					val fieldLabel = jsonObject.get("fieldLabel")?.asString ?: ""
					val fieldRequired = jsonObject.get("fieldRequired")?.asBoolean ?: false
					// an explicit JSON null leaves the date unset, a missing key gives an empty string
					val minDate = jsonObject.get("minDate").let {if(it != null && it.isJsonNull) null else it?.asString ?: ""}
					// MaxDate follows the same rule as minDate, so each bound has three states:
					// null for an explicit JSON null, "" for an absent key, or the given value as
					// a string, with a number such as 5 turned into "5".
					val maxDate = jsonObject.get("maxDate").let {if(it != null && it.isJsonNull) null else it?.asString ?: ""}
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					// The two date bounds lead the argument list, ahead of the shared field values
					// in their usual order.
					BlockDateFieldItem(minDate, maxDate, fieldName, fieldKey, fieldValue, fieldType, fieldLabel, fieldPlaceholder, fieldRequired, id, type, settings, styles)
				}
				"phone-field" -> {
					val fieldName = jsonObject.get("fieldName")?.asString ?: ""
					val fieldType = jsonObject.get("fieldType")?.asString ?: ""
					val fieldKey = jsonObject.get("fieldKey")?.asString ?: ""
					val fieldValue = jsonObject.get("fieldValue")?.asString ?: ""
					val fieldPlaceholder = jsonObject.get("fieldPlaceholder")?.asString ?: ""
					val fieldLabel = jsonObject.get("fieldLabel")?.asString ?: ""
					val fieldRequired = jsonObject.get("fieldRequired")?.asBoolean ?: false
					val id = jsonObject.get("id")?.asString ?: ""
					val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
					val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
					val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
					// Phone fields are built as PhoneFieldItem, without the Block prefix the other
					// field classes carry, but with the same argument order.
					PhoneFieldItem(fieldName, fieldKey, fieldValue, fieldType, fieldLabel, fieldPlaceholder, fieldRequired, id, type, settings, styles)
				}
				else -> {
					// The fallback receives the original element, type and context unchanged. Its
					// result is returned when non-null; a null from it, like a null fallback,
					// falls through to the run block, so an unrecognised type never throws here.
					fallbackDeserializer?.deserialize(json, typeOfT, context) ?: run {
						// Here id goes through JsonUtils.getString instead of the "" default used
						// by every branch above, so an unknown block's id follows that helper's
						// handling.
						val id = JsonUtils.getString(jsonObject, "id", "getAsString(...)")
						val type = JsonUtils.getString(jsonObject, "type", "getAsString(...)")
						val settings = context.deserialize<BlockSettings>(jsonObject.get("settings"), BlockSettings::class.java)
						val styles = context.deserialize<BlockStyles>(jsonObject.get("styles"), BlockStyles::class.java)
						BlockUnknownItem(id, type, settings, styles)
					}
				}
			}
		}
	}
}
