/*
 * Holds one live event: descriptive and venue fields, a sort order, its participants and the NOC
 * codes involved.
 */
package com.android.app.entity

data class LiveEventEntity(
        val description: String,
        val odfCode: String,
        val location: String,
        val medalFlag: String,
        val order: Int,
        val participants: List<LiveEventParticipantEntity>,
        val rsc: String,
        val venue: String,
        val nocs: List<String>
)
