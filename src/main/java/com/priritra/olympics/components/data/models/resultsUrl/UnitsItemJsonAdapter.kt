/*
 * Converts JSON objects to and from UnitsItem with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed option list, reads each recognised value through one shared
 * String adapter and clears a bit in a presence mask. That mask then picks either the plain
 * constructor or a cached reflective constructor that fills absent properties with their declared
 * defaults. toJson writes all twelve keys back in one fixed order.
 */
package com.priritra.olympics.components.data.models.resultsUrl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnitsItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnitsItem>() {
  /**
   * Index order here is what fromJson relies on: selectName returns a position in this list, and
   * each when branch and mask bit is tied to that position, so reordering or inserting names
   * shifts every mapping after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rsc",
      "discipline", "label", "url", "urlEntries", "urlResult", "urlPool", "urlBracket",
      "urlReport", "urlRanking", "urlRecord", "urlResultFinal")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rsc")

  @Volatile
  private var constructorRef: Constructor<UnitsItem>? = null

  /**
   * Capacity 31 is exactly the length of the text built below.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UnitsItem").append(')')
  }

  override fun fromJson(reader: JsonReader): UnitsItem {
    var rsc: String? = null
    var discipline: String? = null
    var label: String? = null
    var url: String? = null
    var urlEntries: String? = null
    var urlResult: String? = null
    var urlPool: String? = null
    var urlBracket: String? = null
    var urlReport: String? = null
    var urlRanking: String? = null
    var urlRecord: String? = null
    var urlResultFinal: String? = null
    // All bits start set; reading a key clears its bit (bit 0 for rsc up to bit 11 for
    // urlResultFinal), so a key given as explicit null still counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 without consuming the name when the
      // key is unknown.
      when (reader.selectName(options)) {
        0 -> {
          rsc = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          discipline = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          urlEntries = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          urlResult = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          urlPool = stringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          urlBracket = stringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          urlReport = stringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          urlRanking = stringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          urlRecord = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          urlResultFinal = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, nested objects and arrays included, so unknown keys are
          // ignored rather than failing the parse.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so an enclosing reader can go on with the next token.
    reader.endObject()
    // Only when all twelve low bits are clear, meaning every key was seen, does no argument need a
    // default.
    if (mask0 == 0xfffff000.toInt()) {
      return UnitsItem(
        rsc = rsc,
        discipline = discipline,
        label = label,
        url = url,
        urlEntries = urlEntries,
        urlResult = urlResult,
        urlPool = urlPool,
        urlBracket = urlBracket,
        urlReport = urlReport,
        urlRanking = urlRanking,
        urlRecord = urlRecord,
        urlResultFinal = urlResultFinal
      )
    } else {
      // Example: input with only rsc and url leaves mask0 = -1 & ~1 & ~8 = 0xfffffff6; Kotlin's
      // synthetic constructor (twelve Strings, the Int mask, the marker) then gives each parameter
      // whose bit is still set its declared default instead of the null passed here.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UnitsItem> = this.constructorRef ?:
          UnitsItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {this.constructorRef = it}
      return localConstructor.newInstance(
        rsc,
        discipline,
        label,
        url,
        urlEntries,
        urlResult,
        urlPool,
        urlBracket,
        urlReport,
        urlRanking,
        urlRecord,
        urlResultFinal,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws instead of becoming JSON null; every key is then written, null properties
   * included, leaving it to the writer's settings whether null pairs appear.
   */
  override fun toJson(writer: JsonWriter, `value`: UnitsItem?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rsc")
    stringAdapter.toJson(writer, value.rsc)
    writer.name("discipline")
    stringAdapter.toJson(writer, value.discipline)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("urlEntries")
    stringAdapter.toJson(writer, value.urlEntries)
    writer.name("urlResult")
    stringAdapter.toJson(writer, value.urlResult)
    writer.name("urlPool")
    stringAdapter.toJson(writer, value.urlPool)
    writer.name("urlBracket")
    stringAdapter.toJson(writer, value.urlBracket)
    writer.name("urlReport")
    stringAdapter.toJson(writer, value.urlReport)
    writer.name("urlRanking")
    stringAdapter.toJson(writer, value.urlRanking)
    writer.name("urlRecord")
    stringAdapter.toJson(writer, value.urlRecord)
    writer.name("urlResultFinal")
    stringAdapter.toJson(writer, value.urlResultFinal)
    writer.endObject()
  }
}
