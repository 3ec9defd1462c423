/*
 * Holds one competitor's display data, including nested results and guides, as a Parcelable value.
 * Parcelize generates its parcel code from the constructor; medalType, isMedalist and isWinner are
 * separate fields set independently.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import android.os.Parcelable
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.vocabulary.UiLabelKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetitorUiModel(
    val code: String,
    val flagUrl: String,
    val name: String,
    val noc: String,
    val medalType: Medal,
    val isMedalist: Boolean,
    val isWinner: Boolean,
    val results: CompetitorResultsUiModel,
    val guides: List<GuideUiModel>,
    val guidesVocabularyKey: UiLabelKey,
    val paraClass: String
) : Parcelable
