/*
 * Reads and writes DisciplinesItemRemote as a JSON object with keys code, name, liveFlag and days.
 * It delegates each value to a Moshi adapter: code and name share one String adapter, and days is
 * handled by a list adapter that reaches DaysItemRemote's own adapter. Missing keys are tracked in
 * a four-bit mask, so the result comes from either the direct constructor or a cached reflective
 * constructor that fills in defaults. Unknown keys are skipped, and null input to toJson is
 * rejected.
 */
package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DisciplinesItemRemoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisciplinesItemRemote>() {
  /**
   * Index 0 to 3 from selectName selects the branch below, and that branch clears mask bit 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "liveFlag", "days")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * The boxed Boolean type is used so that a JSON null or an absent liveFlag can stay null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "liveFlag")

  private val daysAdapter: JsonAdapter<List<DaysItemRemote?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DaysItemRemote::class.java),
      emptySet(), "days")

  @Volatile
  private var constructorCache: Constructor<DisciplinesItemRemote>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DisciplinesItemRemote").append(')')
    }

  public override fun fromJson(reader: JsonReader): DisciplinesItemRemote {
    var code: String? = null
    var name: String? = null
    var liveFlag: Boolean? = null
    var days: List<DaysItemRemote?>? = null
    // Every bit starts set, and each key that is read clears its bit, so a bit that is still set
    // means that parameter should take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // code
          code = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // name
          name = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // liveFlag
          liveFlag = booleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // days
          days = daysAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with the low four bits cleared, meaning all four keys appeared.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters were present
      return DisciplinesItemRemote(code, name, liveFlag, days)
    }
    // If, for example, liveFlag and days are absent, the mask is 0xfffffffc. Bits 2 and 3 are
    // still set, so those parameters take their declared default of null.
    val localConstructor: Constructor<DisciplinesItemRemote> = this.constructorCache ?: DisciplinesItemRemote::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
    return localConstructor.newInstance(code, name, liveFlag, days, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: DisciplinesItemRemote?) {
    // Writing a null value has to be handled by wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("liveFlag")
    booleanAdapter.toJson(writer, value_.liveFlag)
    writer.name("days")
    daysAdapter.toJson(writer, value_.days)
    writer.endObject()
  }
}
