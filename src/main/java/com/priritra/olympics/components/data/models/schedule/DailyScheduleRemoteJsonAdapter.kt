/*
 * Converts JSON objects to and from DailyScheduleRemote in the same way as
 * CompetitorResultsRemoteJsonAdapter. Each key matched by index clears a bit in mask0, and the
 * final mask chooses between the direct constructor and a cached reflective defaults constructor.
 * Each list is read and written by a list adapter for its element type obtained from Moshi, so the
 * nested decoding happens in those element adapters.
 */
package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DailyScheduleRemoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyScheduleRemote>() {
  /**
   * Index 0 is groups and index 1 is units, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groups", "units")

  private val nullableListOfGroupRemoteAdapter: JsonAdapter<List<GroupRemote>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroupRemote::class.java),
      emptySet(), "groups")

  private val nullableListOfUnitItemRemoteAdapter: JsonAdapter<List<UnitItemRemote>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UnitItemRemote::class.java),
      emptySet(), "units")

  @Volatile
  private var constructorRef: Constructor<DailyScheduleRemote>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DailyScheduleRemote").append(')')
  }

  public override fun fromJson(reader: JsonReader): DailyScheduleRemote {
    var groups: List<GroupRemote>? = null
    var units: List<UnitItemRemote>? = null
    // Bit 0 tracks groups and bit 1 tracks units.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          groups = nullableListOfGroupRemoteAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          units = nullableListOfUnitItemRemoteAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both keys were present. A payload with only units
    // leaves bit 0 set (mask0 = -3) and takes the reflective path, where groups gets its null
    // default.
    return if (mask0 == -4) {
      DailyScheduleRemote(
          groups = groups,
          units = units,
      )
    } else {
      // The signature is the two lists, then the int mask, then the default-constructor marker.
      // The lookup runs only while the cache is empty, so two threads racing can each perform it.
      val localConstructor: Constructor<DailyScheduleRemote> = this.constructorRef ?:
          DailyScheduleRemote::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          groups,
          units,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DailyScheduleRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groups")
    nullableListOfGroupRemoteAdapter.toJson(writer, value_.groups)
    writer.name("units")
    nullableListOfUnitItemRemoteAdapter.toJson(writer, value_.units)
    writer.endObject()
  }
}
