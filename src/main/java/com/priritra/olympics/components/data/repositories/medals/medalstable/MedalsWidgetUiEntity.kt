/*
 * Widget state: the medal list, a first-medal-event date set only when that list is empty, and any
 * fetch error.
 */
package com.priritra.olympics.components.data.repositories.medals.medalstable

import com.priritra.olympics.components.core.api.errors.ApiException
import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity

data class MedalsWidgetUiEntity(
    val medals: List<MedalsOrganisationEntity> = emptyList(),
    val firstMedalEventDate: String? = null,
    val exception: ApiException? = null
)
