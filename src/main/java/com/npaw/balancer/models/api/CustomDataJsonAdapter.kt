/*
 * Converts CustomData to and from JSON with Moshi, handing each nested settings block to its own
 * adapter, which is looked up once in the constructor. fromJson walks the object's keys, reads the
 * known ones and records in a bit mask which keys were present. It then builds CustomData through
 * the primary constructor when all keys appeared, or through a cached reflective constructor that
 * fills the missing ones with defaults. toJson writes all six keys in a fixed order.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CustomDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomData>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the indices 0 to 5 in
     * fromJson and the mask bit that each key clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("latencyProbe", "cdnBWEstimation", "bolina", "cdnTimeout",
            "diagnosticTool", "options")

    private val latencyProbeSettingsAdapter: JsonAdapter<LatencyProbeSettings> =
        moshi.adapter(LatencyProbeSettings::class.java, emptySet(), "latencyProbeSettings")

    private val cdnBandwidthEstimationSettingsAdapter:
            JsonAdapter<CdnBandwidthEstimationSettings> =
        moshi.adapter(CdnBandwidthEstimationSettings::class.java, emptySet(),
            "cdnBandwidthEstimationSettings")

    private val bolinaSettingsAdapter: JsonAdapter<BolinaSettings> =
        moshi.adapter(BolinaSettings::class.java, emptySet(), "bolinaSettings")

    private val cdnTimeoutSettingsAdapter: JsonAdapter<CdnTimeoutSettings> =
        moshi.adapter(CdnTimeoutSettings::class.java, emptySet(), "cdnTimeoutSettings")

    private val nullableDiagnosticConfigSettingsAdapter:
            JsonAdapter<DiagnosticConfigSettings?> =
        moshi.adapter(DiagnosticConfigSettings::class.java, emptySet(), "diagnosticConfigSettings")

    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, 
            Any::class.java), emptySet(), "options")

    @Volatile
    private var constructorRef: Constructor<CustomData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CustomData)"

    @Suppress("UNCHECKED_CAST", "LongMethod", 
        "ComplexMethod", "NestedBlockDepth") 
    override fun fromJson(reader: JsonReader): CustomData {
        var latencyProbeSettings: LatencyProbeSettings? = null
        var cdnBandwidthEstimationSettings: CdnBandwidthEstimationSettings? = null
        var bolinaSettings: BolinaSettings? = null
        var cdnTimeoutSettings: CdnTimeoutSettings? = null
        var diagnosticConfigSettings: DiagnosticConfigSettings? = null
        var options: Map<String, Any>? = null
        // Each cleared bit marks a property read from JSON; set bits take the constructor defaults
        var mask0 = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options come back as -1 and are skipped together with their value, so
            // extra fields in the input do not fail the parse.
            when (reader.selectName(this.options)) {
                0 -> {
                    // The first four blocks must not be null: a JSON null throws a
                    // JsonDataException naming both the property and the JSON key.
                    latencyProbeSettings =
                        latencyProbeSettingsAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("latencyProbeSettings",
                                    "latencyProbe", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cdnBandwidthEstimationSettings =
                        cdnBandwidthEstimationSettingsAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("cdnBandwidthEstimationSettings",
                                    "cdnBWEstimation", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bolinaSettings =
                        bolinaSettingsAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("bolinaSettings",
                                    "bolina", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    cdnTimeoutSettings =
                        cdnTimeoutSettingsAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("cdnTimeoutSettings",
                                    "cdnTimeout", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // An explicit null for diagnosticTool or options is stored as it is and still
                    // clears its bit, so it overrides the constructor default instead of falling
                    // back to it.
                    diagnosticConfigSettings = nullableDiagnosticConfigSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    options = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // mask0 equals ~0x3f only when all six low bits were cleared, meaning every key was read;
        // the casts then hold because the first four were null-checked.
        if (mask0 == 0x3f.inv()) {
            return CustomData(
                latencyProbeSettings as LatencyProbeSettings,
                cdnBandwidthEstimationSettings as CdnBandwidthEstimationSettings,
                bolinaSettings as BolinaSettings,
                cdnTimeoutSettings as CdnTimeoutSettings,
                diagnosticConfigSettings,
                options
            )
        }
        // This is Kotlin's defaults constructor: the six parameters plus an Int mask and a
        // DefaultConstructorMarker. For example, JSON with only latencyProbe and bolina gives
        // mask0 = ~0x5, so bits 1, 3, 4 and 5 stay set and those four parameters take their
        // declared defaults in place of the null passed.
        val localConstructor: Constructor<CustomData> = this.constructorRef
            ?: CustomData::class.java.getDeclaredConstructor(
                LatencyProbeSettings::class.java,
                CdnBandwidthEstimationSettings::class.java,
                BolinaSettings::class.java,
                CdnTimeoutSettings::class.java,
                DiagnosticConfigSettings::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            latencyProbeSettings,
            cdnBandwidthEstimationSettings,
            bolinaSettings,
            cdnTimeoutSettings,
            diagnosticConfigSettings,
            options,
            mask0,
            null
        )
    }

    /**
     * Writes every key even when its value is null; a null CustomData is rejected, so callers must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CustomData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("latencyProbe")
            latencyProbeSettingsAdapter.toJson(writer, value.latencyProbeSettings)
            writer.name("cdnBWEstimation")
            cdnBandwidthEstimationSettingsAdapter.toJson(writer, value.cdnBandwidthEstimationSettings)
            writer.name("bolina")
            bolinaSettingsAdapter.toJson(writer, value.bolinaSettings)
            writer.name("cdnTimeout")
            cdnTimeoutSettingsAdapter.toJson(writer, value.cdnTimeoutSettings)
            writer.name("diagnosticTool")
            nullableDiagnosticConfigSettingsAdapter.toJson(writer, value.diagnosticConfigSettings)
            writer.name("options")
            nullableMapOfStringNullableAnyAdapter.toJson(writer, value.options)
            writer.endObject()
        }
    }
}
