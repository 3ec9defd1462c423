/*
 * Medals-table event raised by a click on one discipline, carrying that discipline's entity.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.domain.medals.MedalsDisciplineEntity

data class ClickOnDiscipline(val medalsDisciplineEntity: MedalsDisciplineEntity): MedalsTableEvent()
