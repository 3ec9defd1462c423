/*
 * Converts JSON objects to and from CompetitorItemRemote, delegating nested results, the order
 * number and the guides list to their own Moshi adapters. fromJson tracks which of the eight keys
 * appeared in a bit mask. With all keys present it calls the constructor directly; otherwise a
 * cached reflective constructor applies the class's null defaults to the missing ones. toJson
 * writes every key in one fixed order.
 */
package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetitorItemRemoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompetitorItemRemote>() {
  /**
   * Positions in this list drive the when branches and mask bits in fromJson, so their order must
   * stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "noc", "name",
      "results", "order", "guides", "class", "classDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val resultsAdapter: JsonAdapter<CompetitorResultsRemote> =
      moshi.adapter(CompetitorResultsRemote::class.java, emptySet(), "results")

  /**
   * javaObjectType asks for a boxed Integer adapter, so order can hold null; the same boxed type
   * appears in the reflective constructor signature.
   */
  private val orderAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "order")

  /**
   * The parameterized type keeps the element type, so each guide is read as a GuideItemRemote
   * rather than an untyped map.
   */
  private val guidesAdapter: JsonAdapter<List<GuideItemRemote>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GuideItemRemote::class.java),
      emptySet(), "guides")

  @Volatile
  private var constructorRef: Constructor<CompetitorItemRemote>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CompetitorItemRemote").append(')')
  }

  override fun fromJson(reader: JsonReader): CompetitorItemRemote {
    var code: String? = null
    var noc: String? = null
    var name: String? = null
    var results: CompetitorResultsRemote? = null
    var order: Int? = null
    var guides: List<GuideItemRemote>? = null
    // Named classCode because class is a Kotlin keyword; it maps to the JSON key class.
    var classCode: String? = null
    var classDescription: String? = null
    // Bits 0 to 7 follow the option order, from code to classDescription; reading a key clears its
    // bit even when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          noc = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          results = resultsAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          order = orderAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          guides = guidesAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          classCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          classDescription = stringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eight low bits clear means every key was present, so no defaults are needed.
    if (mask0 == 0xffffff00.toInt()) {
      return CompetitorItemRemote(
        code = code,
        noc = noc,
        name = name,
        results = results,
        order = order,
        guides = guides,
        `class` = classCode,
        classDescription = classDescription
      )
    } else {
      // Example: {"code":"X","order":3} leaves mask0 = 0xffffffee, so this constructor gives noc,
      // name, results, guides, class and classDescription their declared null defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CompetitorItemRemote> = this.constructorRef ?:
          CompetitorItemRemote::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, CompetitorResultsRemote::class.java,
          Int::class.javaObjectType, List::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {this.constructorRef = it}
      return localConstructor.newInstance(
        code,
        noc,
        name,
        results,
        order,
        guides,
        classCode,
        classDescription,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws; nested results and guides are written by their own adapters, which decide
   * their inner layout.
   */
  override fun toJson(writer: JsonWriter, `value`: CompetitorItemRemote?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("noc")
    stringAdapter.toJson(writer, value.noc)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("results")
    resultsAdapter.toJson(writer, value.results)
    writer.name("order")
    orderAdapter.toJson(writer, value.order)
    writer.name("guides")
    guidesAdapter.toJson(writer, value.guides)
    writer.name("class")
    stringAdapter.toJson(writer, value.`class`)
    writer.name("classDescription")
    stringAdapter.toJson(writer, value.classDescription)
    writer.endObject()
  }
}
