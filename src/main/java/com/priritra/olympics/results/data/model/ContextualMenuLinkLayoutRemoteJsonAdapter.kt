/*
 * Converts ContextualMenuLinkLayoutRemote to and from JSON objects with Moshi, using the keys
 * label, target, url, iconId and extraData. fromJson walks the object once, stores each value it
 * recognises and clears one bit in a mask for each key it sees. When every key was present,
 * fromJson calls the primary constructor. Otherwise it passes the mask to a reflective
 * constructor, cached in constructorRef, so the missing properties take their Kotlin defaults.
 * toJson writes all five keys back in a fixed order.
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
class ContextualMenuLinkLayoutRemoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContextualMenuLinkLayoutRemote>() {
  /**
   * selectName returns positions in this list, so the order must match the when branches in
   * fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "target", "url",
      "iconId", "extraData")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "label")
  private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "extraData")
  /**
   * This is looked up on first need and then reused; concurrent readers may each look it up before
   * one stores it, and they get the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ContextualMenuLinkLayoutRemote>? = null
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ContextualMenuLinkLayoutRemote").append(')') }
  override fun fromJson(reader: JsonReader): ContextualMenuLinkLayoutRemote {
    var label: String? = null
    var target: String? = null
    var url: String? = null
    var iconId: String? = null
    var extraData: Map<String, String>? = null
    // A bit left set marks a property missing from the JSON, so its default is used
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys give -1; both the name and the value are skipped so the reader stays on
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = this.stringAdapter.fromJson(reader)
          // This clears bit 0. A key present with an explicit null still clears its bit, so null
          // is passed instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          target = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          iconId = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          extraData = this.mapAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // If all five low bits are clear, every key was seen. Example: with only label and url
    // present, mask0 ends at 0xfffffffa, so this test fails and target, iconId and extraData take
    // their defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      ContextualMenuLinkLayoutRemote(
          label = label,
          target = target,
          url = url,
          iconId = iconId,
          extraData = extraData
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContextualMenuLinkLayoutRemote> = this.constructorRef ?:
          ContextualMenuLinkLayoutRemote::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The Int argument is the mask of properties to default, and null fills the marker
      // parameter.
      localConstructor.newInstance(
          label,
          target,
          url,
          iconId,
          extraData,
          mask0,
          null
      )
    }
  }
  override fun toJson(writer: JsonWriter, value_: ContextualMenuLinkLayoutRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written every time, in the same order as options, even when a value is
    // null.
    writer.beginObject()
    writer.name("label")
    this.stringAdapter.toJson(writer, value_.label)
    writer.name("target")
    this.stringAdapter.toJson(writer, value_.target)
    writer.name("url")
    this.stringAdapter.toJson(writer, value_.url)
    writer.name("iconId")
    this.stringAdapter.toJson(writer, value_.iconId)
    writer.name("extraData")
    this.mapAdapter.toJson(writer, value_.extraData)
    writer.endObject()
  }
}
