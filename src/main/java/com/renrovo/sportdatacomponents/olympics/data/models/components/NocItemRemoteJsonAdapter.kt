/*
 * Converts NocItemRemote to and from a JSON object with five keys. fromJson accepts the keys in
 * any order and reads each through a String or nullable Int adapter, clearing one mask bit per key
 * seen. It then calls the constructor directly or uses the cached defaults constructor. toJson
 * writes all five keys in declaration order.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NocItemRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<NocItemRemote>() {
  /**
   * Positions 0 to 4 in this list are the branch numbers below and the mask bit each branch
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "nameOrder",
      "longNameOrder", "longName")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * javaObjectType asks for the boxed Integer adapter, which matches the Int? fields.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "nameOrder")

  @Volatile
  private var constructorRef: Constructor<NocItemRemote>? = null

  override fun fromJson(reader: JsonReader): NocItemRemote {
    reader.beginObject()
    var name: String? = null
    var id: String? = null
    var nameOrder: Int? = null
    var longNameOrder: Int? = null
    var longName: String? = null
    // Uses one bit per field, bits 0 to 4; any bit still set at the end marks a key that never
    // appeared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue drops both halves of an unrecognized member.
          reader.skipValue()
        }
        0 -> {
          name = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          id = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // A repeated key overwrites the earlier value, and its bit is already clear.
          nameOrder = this.intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          longNameOrder = this.intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          longName = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // All five keys seen gives 0xffffffe0. An object lacking only "longName" leaves 0xfffffff0, so
    // bit 4 tells the defaults constructor to fill in longName.
    return if (mask0 == 0xffffffe0.toInt()) {
      NocItemRemote(
        name = name,
        id = id,
        nameOrder = nameOrder,
        longNameOrder = longNameOrder,
        longName = longName
      )
    } else {
      // These parameter types must match the defaults constructor exactly: boxed Int for the Int?
      // fields, then the int mask and the marker, which is passed as null.
      val localConstructor = this.constructorRef ?: NocItemRemote::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          name,
          id,
          nameOrder,
          longNameOrder,
          longName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NocItemRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("nameOrder")
    this.intAdapter.toJson(writer, value_.nameOrder)
    writer.name("longNameOrder")
    this.intAdapter.toJson(writer, value_.longNameOrder)
    writer.name("longName")
    this.stringAdapter.toJson(writer, value_.longName)
    writer.endObject()
  }

  /**
   * 35 is the length of "GeneratedJsonAdapter(NocItemRemote)".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NocItemRemote").append(')') }
}
