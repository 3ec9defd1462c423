/*
 * Holds one medal winner row under an event, carrying its domain entity alongside display values
 * such as organisation code, medal type and flag URL.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.medals.MedalsWinnerBySportEntity

data class MedalsWinnerBySportUiModel(
    override val id: String,
    override val name: String,
    val entity: MedalsWinnerBySportEntity,
    val organisationCode: String,
    val medalType: Medal,
    val official: Boolean,
    val flagUrl: String,
    val guideNames: String,
) : MedalistsFilterItem(id, name)
