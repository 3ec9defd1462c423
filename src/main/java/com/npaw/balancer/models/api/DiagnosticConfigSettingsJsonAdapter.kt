/*
 * Reads and writes DiagnosticConfigSettings as a flat JSON object of four booleans and a timeout.
 * A fixed key list maps each key to an index and a mask bit. Each key that is present clears its
 * bit, and the absent ones are filled from the data class defaults through a cached reflective
 * constructor. One Boolean adapter serves all four flags.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class DiagnosticConfigSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiagnosticConfigSettings>() {
    /**
     * The order fixes the indices 0 to 4 and the bits 0x1 to 0x10; timeout is the JSON name of
     * reportTriggerTimeoutMilliseconds.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("balancerEnabled", "videoAnalyticsEnabled",
            "adAnalyticsEnabled", "appAnalyticsEnabled", "timeout")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "balancerEnabled")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "reportTriggerTimeoutMilliseconds")

    @Volatile
    private var constructorRef: Constructor<DiagnosticConfigSettings>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DiagnosticConfigSettings)"

    @Suppress("UNCHECKED_CAST") 
    override fun fromJson(reader: JsonReader): DiagnosticConfigSettings {
        // These starting values are only placeholders: a property whose bit stays set gets its
        // declared default from the constructor, not false or 0.
        var balancerEnabled = false
        var videoAnalyticsEnabled = false
        var adAnalyticsEnabled = false
        var appAnalyticsEnabled = false
        var reportTriggerTimeoutMilliseconds = 0L
        // Each cleared bit marks a property read from JSON; set bits take the constructor defaults
        var mask0 = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // Each field rejects a JSON null with a JsonDataException, so an absent key
                    // and a null value differ: only an absent key falls back to the default.
                    balancerEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("balancerEnabled", "balancerEnabled", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    videoAnalyticsEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("videoAnalyticsEnabled", "videoAnalyticsEnabled", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    adAnalyticsEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("adAnalyticsEnabled", "adAnalyticsEnabled", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    appAnalyticsEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("appAnalyticsEnabled", "appAnalyticsEnabled", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    reportTriggerTimeoutMilliseconds = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("reportTriggerTimeoutMilliseconds", "timeout", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // mask0 equals ~0x1f only when bits 0 to 4 were all cleared, meaning all five keys
        // appeared, so the primary constructor can be called directly.
        if (mask0 == 0x1f.inv()) {
            return DiagnosticConfigSettings(balancerEnabled, videoAnalyticsEnabled,
                adAnalyticsEnabled, appAnalyticsEnabled, reportTriggerTimeoutMilliseconds)
        }
        // For example, {"balancerEnabled":true,"timeout":1000} leaves mask0 = ~0x11. The other
        // three flags then default to false, while the timeout is 1000 rather than 300000. The
        // looked-up constructor is kept in constructorRef for later calls.
        val localConstructor: Constructor<DiagnosticConfigSettings> = this.constructorRef
            ?: DiagnosticConfigSettings::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            balancerEnabled,
            videoAnalyticsEnabled,
            adAnalyticsEnabled,
            appAnalyticsEnabled,
            reportTriggerTimeoutMilliseconds,
            mask0,
            null
        )
    }

    /**
     * A null value throws here. Otherwise all five keys are always written, so the timeout appears
     * even when it equals its default.
     */
    override fun toJson(writer: JsonWriter, value: DiagnosticConfigSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("balancerEnabled")
            booleanAdapter.toJson(writer, value.balancerEnabled)
            writer.name("videoAnalyticsEnabled")
            booleanAdapter.toJson(writer, value.videoAnalyticsEnabled)
            writer.name("adAnalyticsEnabled")
            booleanAdapter.toJson(writer, value.adAnalyticsEnabled)
            writer.name("appAnalyticsEnabled")
            booleanAdapter.toJson(writer, value.appAnalyticsEnabled)
            writer.name("timeout")
            longAdapter.toJson(writer, value.reportTriggerTimeoutMilliseconds)
            writer.endObject()
        }
    }
}
