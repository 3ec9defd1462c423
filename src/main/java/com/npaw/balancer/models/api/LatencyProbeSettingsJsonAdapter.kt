/*
 * Converts LatencyProbeSettings to and from JSON with Moshi, keeping the data class defaults for
 * keys the JSON omits. fromJson records in a bit mask which of the four properties were read. When
 * all four were present it calls the normal constructor; otherwise it calls a cached reflective
 * constructor that fills in defaults for the missing ones. toJson writes all four properties in
 * declaration order.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class LatencyProbeSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LatencyProbeSettings>() {
  /**
   * Looked up when first needed and then reused; volatile so that a constructor stored by one
   * thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<LatencyProbeSettings>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("callTimeoutMilliseconds",
      "timeBetweenCallsMilliseconds", "timeBetweenBurstsMilliseconds",
      "chunkExpirationProbingMs")

  /**
   * One Long adapter serves all three timing fields, and none of them accepts JSON null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "callTimeoutMilliseconds")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "chunkExpirationProbingMs")

  public override fun fromJson(reader: JsonReader): LatencyProbeSettings {
    var callTimeoutMilliseconds: Long? = 0L
    var timeBetweenCallsMilliseconds: Long? = 0L
    var timeBetweenBurstsMilliseconds: Long? = 0L
    var chunkExpirationProbingMs: Int? = null
    // A cleared bit marks a property read from JSON; set bits take the constructor defaults.
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          callTimeoutMilliseconds = longAdapter.fromJson(reader) ?: throw
              unexpectedNull("callTimeoutMilliseconds", "callTimeoutMilliseconds", reader)
          // Clears bit 0; bits 1, 2 and 3 below track the other three properties in declaration
          // order.
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          timeBetweenCallsMilliseconds = longAdapter.fromJson(reader) ?: throw
              unexpectedNull("timeBetweenCallsMilliseconds", "timeBetweenCallsMilliseconds", reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          timeBetweenBurstsMilliseconds = longAdapter.fromJson(reader) ?: throw
              unexpectedNull("timeBetweenBurstsMilliseconds", "timeBetweenBurstsMilliseconds",
              reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit JSON null is accepted here and still clears bit 3.
          chunkExpirationProbingMs = nullableIntAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits cleared means every property came from JSON, so no defaults are needed.
    // Example: JSON with only callTimeoutMilliseconds leaves the mask at 0xfffffffe, which takes
    // the else branch.
    if (`mask0` == 0xfffffff0.toInt()) {
      return LatencyProbeSettings(
          callTimeoutMilliseconds = callTimeoutMilliseconds!!,
          timeBetweenCallsMilliseconds = timeBetweenCallsMilliseconds!!,
          timeBetweenBurstsMilliseconds = timeBetweenBurstsMilliseconds!!,
          chunkExpirationProbingMs = chunkExpirationProbingMs,
      )
    } else {
      // Kotlin's defaults constructor takes the four values, then an int mask and a marker
      // argument.
      val localConstructor: Constructor<LatencyProbeSettings> = this.constructorRef ?:
          LatencyProbeSettings::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // For each set mask bit, the constructor ignores the passed value and uses the declared
      // default. In the example above, timeBetweenCallsMilliseconds becomes 1000,
      // timeBetweenBurstsMilliseconds becomes 5000 and chunkExpirationProbingMs becomes null.
      return localConstructor.newInstance(
          callTimeoutMilliseconds,
          timeBetweenCallsMilliseconds,
          timeBetweenBurstsMilliseconds,
          chunkExpirationProbingMs,
          `mask0`,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LatencyProbeSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("callTimeoutMilliseconds")
    longAdapter.toJson(writer, value_.callTimeoutMilliseconds)
    writer.name("timeBetweenCallsMilliseconds")
    longAdapter.toJson(writer, value_.timeBetweenCallsMilliseconds)
    writer.name("timeBetweenBurstsMilliseconds")
    longAdapter.toJson(writer, value_.timeBetweenBurstsMilliseconds)
    writer.name("chunkExpirationProbingMs")
    nullableIntAdapter.toJson(writer, value_.chunkExpirationProbingMs)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LatencyProbeSettings").append(')') }
}
