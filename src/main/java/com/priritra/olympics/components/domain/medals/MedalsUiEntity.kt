/*
 * Holds the immutable state of a medals screen: the loaded rows plus loading, filter, expansion,
 * sorting, scroll and disclaimer flags. Every field has a default, so a bare constructor call
 * gives an empty, not-loading first state.
 */
package com.priritra.olympics.components.domain.medals

import com.priritra.olympics.components.domain.FavoritesSheetUiEntity
import com.priritra.olympics.components.domain.schedules.DisclaimerEntity
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalsVocabularyItem

/**
 * T is bounded by MedalsBaseEntity, so one state shape serves every kind of medal row.
 */
data class MedalsUiEntity<T : MedalsBaseEntity>(
    val filterApplied: Boolean = false,
    val expandedItems: List<String> = emptyList(),
    val favoritesSheetUiEntity: FavoritesSheetUiEntity = FavoritesSheetUiEntity(),
    val isLoading: Boolean = false,
    val scrollToTop: Boolean = false,
    val eventInfo: EventInfoEntity? = null,
    val sortingType: MedalsVocabularyItem? = null,
    val medals: List<T> = emptyList(),
    val topDisclaimers: List<DisclaimerEntity> = emptyList(),
    val bottomDisclaimer: DisclaimerEntity? = null,
    val firstMedalEventDate: String? = null
)
