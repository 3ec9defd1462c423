package com.ixsafen.blazesdk.app_configurations.models.experiments

import androidx.annotation.Keep

/**
 * Data class representing an experiment configuration.
 *
 * @property id Unique identifier for the experiment
 * @property type Type of the experiment
 * @property variants Map of variant keys to their numeric values
 */
@Keep
internal data class ExperimentDto(
    val id: String,
    val type: String,
    val variants: Map<String, Double>,
)
