/*
 * Holds the ads config as decoded with kotlinx.serialization; every field has no default, so each
 * must be present in the input.
 */
package org.belratro.app.ads.model

import kotlinx.serialization.Serializable

/**
 * The ads part of the remote config: the slots and, by key, the custom targeting that each slot's
 * requests carry.
 */
@Serializable
data class AdResponse(
    val slots: List<Slot>,
    val targeting: Map<String, Map<String, String>>,
) {
    /**
     * targetingKey picks one inner map of targeting for this slot.
     */
    @Serializable
    data class Slot(
        val slotName: String,
        val targetingKey: String,
        val adUnitId: String,
        val type: String,
    )
}
