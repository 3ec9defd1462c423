/*
 * Converts ContextualMenuMrhItemRemote to and from JSON with Moshi, using eight keys. fromJson
 * reads the object once, stores each value it recognises, clears one mask bit for each key it sees
 * and skips any other key. If all eight keys appeared, it calls the primary constructor. Otherwise
 * the cached reflective constructor receives the mask, so each missing property takes its default
 * of null. toJson writes all eight keys in the order of options, using the key image for imageUrl.
 */
package com.priritra.olympics.results.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantModalityModifier", "CanBeVal",
    "unused", "DEPRECATION",
    "DeprecatedCallableAddReplaceWith", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class ContextualMenuMrhItemRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContextualMenuMrhItemRemote>() {
    /**
     * selectName returns indices in this order, and branch n in fromJson clears bit n, so
     * reordering the keys requires changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "label", "image",
        "target", "mrssFeedUrl", "apiEndpointBaseUrl", "apiEndpointAuthHeader", "tags")
    /**
     * One String adapter serves all seven string properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "url")
    /**
     * Tags are read as a list, and Moshi's adapter for MrhTagRemote handles each element.
     */
    private val listMrhTagRemoteAdapter: JsonAdapter<List<MrhTagRemote>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MrhTagRemote::class.java),
            emptySet(), "tags")
    /**
     * This is filled on the first fromJson call that misses a key and reused afterwards; nothing
     * resets it.
     */
    @Volatile
    private var constructorRef: Constructor<ContextualMenuMrhItemRemote>? = null
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ContextualMenuMrhItemRemote").append(')') }
    override fun fromJson(reader: JsonReader): ContextualMenuMrhItemRemote {
        var url: String? = null
        var label: String? = null
        // This local is named after the JSON key image, not after the imageUrl property it fills.
        var image: String? = null
        var target: String? = null
        var mrssFeedUrl: String? = null
        var apiEndpointBaseUrl: String? = null
        var apiEndpointAuthHeader: String? = null
        var tags: List<MrhTagRemote>? = null
        // A bit left set marks a property missing from the JSON, so its default is used
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key gives -1; its name and value are both skipped so that reading
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    label = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    image = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    target = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    mrssFeedUrl = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    apiEndpointBaseUrl = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    apiEndpointAuthHeader = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    tags = this.listMrhTagRemoteAdapter.fromJson(reader)
                    // Bit 7 is the last bit used; once all eight keys are seen, the low byte of
                    // mask0 is zero.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Example: an object with only url and tags clears bits 0 and 7, giving 0xffffff7e. That
        // differs from 0xffffff00, so the reflective path runs with bits 1 to 6 set, and those six
        // properties become null.
        return if (mask0 == 0xffffff00.toInt()) {
            ContextualMenuMrhItemRemote(
                url = url,
                label = label,
                imageUrl = image,
                target = target,
                mrssFeedUrl = mrssFeedUrl,
                apiEndpointBaseUrl = apiEndpointBaseUrl,
                apiEndpointAuthHeader = apiEndpointAuthHeader,
                tags = tags
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ContextualMenuMrhItemRemote> = this.constructorRef ?:
            ContextualMenuMrhItemRemote::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The arguments follow the declared property order, then the mask, then null for the
            // marker parameter. Changing the data class's property order or types requires
            // updating the getDeclaredConstructor types to match.
            localConstructor.newInstance(
                url,
                label,
                image,
                target,
                mrssFeedUrl,
                apiEndpointBaseUrl,
                apiEndpointAuthHeader,
                tags,
                mask0,
                null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value_: ContextualMenuMrhItemRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null property is passed to its adapter, so whether the key appears with null depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.name("image")
        this.stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("target")
        this.stringAdapter.toJson(writer, value_.target)
        writer.name("mrssFeedUrl")
        this.stringAdapter.toJson(writer, value_.mrssFeedUrl)
        writer.name("apiEndpointBaseUrl")
        this.stringAdapter.toJson(writer, value_.apiEndpointBaseUrl)
        writer.name("apiEndpointAuthHeader")
        this.stringAdapter.toJson(writer, value_.apiEndpointAuthHeader)
        writer.name("tags")
        this.listMrhTagRemoteAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
