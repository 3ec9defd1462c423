package com.ixsafen.blazesdk.app_configurations.models.experiments

/**
 * Represents an experiment configuration.
 *
 * @property id Unique identifier for the experiment
 * @property type Type of the experiment
 * @property variants Map of variant keys to their numeric values
 */
internal data class Experiment(
    val id: String,
    val type: String,
    val variants: Map<String, Double>,
)
