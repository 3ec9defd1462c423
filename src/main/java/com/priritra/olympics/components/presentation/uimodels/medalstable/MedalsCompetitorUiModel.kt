/*
 * Carries one competitor's medal result for display, keeping the domain entity beside the medal
 * type, official flag, event text, para class and guide names.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.medals.MedalsCompetitorEntity

data class MedalsCompetitorUiModel(
    override val id: String,
    override val name: String,
    val entity: MedalsCompetitorEntity,
    val medalType: Medal,
    val official: Boolean,
    val eventDescription: String,
    val paraClass: String,
    val guideNames: List<String>
) : IdNamedItem(id, name) {
    /**
     * Lists every constructor property in declaration order.
     */
    override fun toString(): String =
        "MedalsCompetitorUiModel(id=$id, name=$name, entity=$entity, medalType=$medalType, official=$official, eventDescription=$eventDescription, paraClass=$paraClass, guideNames=$guideNames)"
}
