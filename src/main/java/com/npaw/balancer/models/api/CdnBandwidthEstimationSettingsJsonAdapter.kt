/*
 * Converts CdnBandwidthEstimationSettings to and from JSON with Moshi. fromJson reads up to three
 * properties, using one Double adapter for the two weights and a Long adapter for the duration.
 * Each key it finds clears one bit of a mask. A fully cleared low three bits selects the plain
 * constructor. Any other mask goes to a reflected defaults constructor, which is cached in
 * constructorRef after its first lookup. toJson writes all three keys in a fixed order.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CdnBandwidthEstimationSettingsJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<CdnBandwidthEstimationSettings>() {

    /**
     * selectName returns 0, 1 or 2 in this order, matching the when branches below, and -1 for any
     * other key.
     */
    private val options = JsonReader.Options.of(
            "lastMeasurementWeight",
            "minimumDurationSinceLastUsedForTrialMilliseconds",
            "maximumRelativeDeltaForTrial",
    )

    /**
     * Shared by lastMeasurementWeight and maximumRelativeDeltaForTrial, since both are unqualified
     * Double properties.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
            Double::class.java,
            emptySet(),
            "lastMeasurementWeight",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.java,
            emptySet(),
            "minimumDurationSinceLastUsedForTrialMilliseconds",
    )

    @Volatile
    private var constructorRef: Constructor<CdnBandwidthEstimationSettings>? = null

    override fun fromJson(reader: JsonReader): CdnBandwidthEstimationSettings {
        var lastMeasurementWeight = 0.0
        // The 0 starting values are placeholders: a value is used only if its mask bit was cleared
        // by a read.
        var minimumDuration = 0L
        var maximumRelativeDelta = 0.0
        // Each property read clears its bit; bits still set tell the default constructor which defaults to use.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here raises an error naming the property rather than falling
                    // back to the default.
                    lastMeasurementWeight = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "lastMeasurementWeight",
                                    "lastMeasurementWeight",
                                    reader,
                            )
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    minimumDuration = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "minimumDurationSinceLastUsedForTrialMilliseconds",
                                    "minimumDurationSinceLastUsedForTrialMilliseconds",
                                    reader,
                            )
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    maximumRelativeDelta = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "maximumRelativeDeltaForTrial",
                                    "maximumRelativeDeltaForTrial",
                                    reader,
                            )
                    // Bits 0, 1 and 2 correspond to the three constructor parameters in
                    // declaration order.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Skipping both name and value keeps the reader positioned at the next key, so
                    // unrecognized fields are harmless.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: input holding lastMeasurementWeight and maximumRelativeDeltaForTrial but no
        // duration ends with mask 0xFFFFFFFA, where bit 1 is still set. The else branch then calls
        // the defaults constructor with the mask and a null marker, and
        // minimumDurationSinceLastUsedForTrialMilliseconds becomes 30_000 rather than the local 0.
        // All three keys give 0xFFFFFFF8.
        return when (mask) {
            0xFFFFFFF8.toInt() -> CdnBandwidthEstimationSettings(
                    lastMeasurementWeight,
                    minimumDuration,
                    maximumRelativeDelta,
            )
            else -> (constructorRef
                    ?: CdnBandwidthEstimationSettings::class.java.getDeclaredConstructor(
                            java.lang.Double.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Double.TYPE,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it })
                            .newInstance(
                                    lastMeasurementWeight,
                                    minimumDuration,
                                    maximumRelativeDelta,
                                    mask,
                                    null,
                            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CdnBandwidthEstimationSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written even when it equals its default, so reading the output back
        // never needs the defaults constructor.
        writer.beginObject()
        writer.name("lastMeasurementWeight")
        doubleAdapter.toJson(writer, value_.lastMeasurementWeight)
        writer.name("minimumDurationSinceLastUsedForTrialMilliseconds")
        longAdapter.toJson(writer, value_.minimumDurationSinceLastUsedForTrialMilliseconds)
        writer.name("maximumRelativeDeltaForTrial")
        doubleAdapter.toJson(writer, value_.maximumRelativeDeltaForTrial)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CdnBandwidthEstimationSettings)"
}
