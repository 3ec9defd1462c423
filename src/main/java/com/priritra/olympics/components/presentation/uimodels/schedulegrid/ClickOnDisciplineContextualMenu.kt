/*
 * Same fields as ClickOnDiscipline, but a separate type, so equal fields never make the two events
 * compare equal.
 */
package com.priritra.olympics.components.presentation.uimodels.schedulegrid

data class ClickOnDisciplineContextualMenu(
    val disciplineCode: String,
    val disciplineName: String
) : ScheduleGridSealed()
