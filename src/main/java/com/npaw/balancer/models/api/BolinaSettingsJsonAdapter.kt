/*
 * Converts BolinaSettings to and from JSON with Moshi. fromJson reads the two Int properties
 * through one shared adapter and records in a bit mask which ones appeared. If both appeared it
 * calls the plain constructor. Otherwise it calls a defaults constructor that is looked up by
 * reflection once and cached in constructorRef. toJson writes both properties on every call.
 */
package com.npaw.balancer.models.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class BolinaSettingsJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<BolinaSettings>() {

    /**
     * Option indexes follow this order, so selectName returns 0 for minimumQualityRequired and 1
     * for activationThreshold, which the when branches below rely on.
     */
    private val options = JsonReader.Options.of(
            "minimumQualityRequired",
            "activationThreshold",
    )

    /**
     * One adapter serves both properties because both are plain Int with no qualifier annotations.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java,
            emptySet(),
            "minimumQualityRequired",
    )

    @Volatile
    private var constructorRef: Constructor<BolinaSettings>? = null

    override fun fromJson(reader: JsonReader): BolinaSettings {
        var minimumQualityRequired = 0
        var activationThreshold = 0
        // Each property read clears its bit; bits still set tell the default constructor which defaults to use.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of counting as absent, so it never
                    // falls back to a default.
                    minimumQualityRequired = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "minimumQualityRequired",
                                    "minimumQualityRequired",
                                    reader,
                            )
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    activationThreshold = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "activationThreshold",
                                    "activationThreshold",
                                    reader,
                            )
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values; a repeated known key just
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: input with only activationThreshold leaves mask at 0xFFFFFFFD with bit 0 still
        // set. The else branch then passes mask and a null marker, and the constructor swaps the
        // local 0 for minimumQualityRequired's declared default. With both keys the mask is
        // 0xFFFFFFFC and the plain constructor runs.
        return when (mask) {
            0xFFFFFFFC.toInt() -> BolinaSettings(
                    minimumQualityRequired,
                    activationThreshold,
            )
            else -> (constructorRef
                    ?: BolinaSettings::class.java.getDeclaredConstructor(
                            Integer.TYPE,
                            Integer.TYPE,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it })
                            .newInstance(
                                    minimumQualityRequired,
                                    activationThreshold,
                                    mask,
                                    null,
                            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BolinaSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Values equal to their defaults are still written, so the output always has both keys.
        writer.beginObject()
        writer.name("minimumQualityRequired")
        intAdapter.toJson(writer, value_.minimumQualityRequired)
        writer.name("activationThreshold")
        intAdapter.toJson(writer, value_.activationThreshold)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BolinaSettings)"
}
