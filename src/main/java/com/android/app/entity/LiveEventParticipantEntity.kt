/*
 * One live event participant with its NOC, code, name and sort order.
 */
package com.android.app.entity

data class LiveEventParticipantEntity(
        val NOC: String,
        val code: String,
        val name: String,
        val order: Int
)
