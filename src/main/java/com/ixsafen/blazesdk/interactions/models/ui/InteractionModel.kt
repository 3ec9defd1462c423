package com.ixsafen.blazesdk.interactions.models.ui

/** An interaction (a poll or quiz) shown over an item, with the answer the user gave. */
internal data class InteractionModel(
    val id: String,
    var userAnswer: String? = null,
    val type: String? = null,
    val initData: String? = null,
    val clientEnrichmentUrl: String? = null,
)
