/*
 * Holds a competitor's result fields and is parcelable, so it can travel inside a parcelled
 * CompetitorEntity, whose hasMedal check reads medalType here.
 */
package com.priritra.olympics.components.domain.schedules

import android.os.Parcelable
import com.priritra.olympics.components.domain.enums.CardType
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.MatchOutcome
import kotlinx.parcelize.Parcelize

/**
 * The nested detailedMark list is written to the Parcel with its inner lists kept in order.
 */
@Parcelize
data class CompetitorResultsEntity(
    val additionalMark: String,
    val detailedMark: List<List<String>>,
    val irm: String,
    val mark: String,
    val medalType: Medal,
    val position: String,
    val winnerLoserTie: MatchOutcome,
    val penalty: CardType
) : Parcelable {
    /**
     * Any MatchOutcome other than WINNER returns false.
     */
    fun isWinner(): Boolean = winnerLoserTie == MatchOutcome.WINNER
}
