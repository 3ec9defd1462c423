/*
 * Bundles a competitor's result values for display into one Parcelable object. The Parcelize
 * plugin generates the parcel code from the constructor properties, so any added property must be
 * a parcelable type too.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import android.os.Parcelable
import com.priritra.olympics.components.domain.enums.CardType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetitorResultsUiModel(
    val resCode: CompetitorResultUiModel,
    val round: CompetitorResultUiModel,
    val resCodeBelow: CompetitorResultUiModel,
    val irm: CompetitorResultUiModel,
    val mark: CompetitorResultUiModel,
    val detailedMark: List<CompetitorResultUiModel>,
    val additionalMark: CompetitorResultUiModel,
    val penalty: CardType
) : Parcelable
