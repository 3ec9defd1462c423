/*
 * Click on a discipline, carrying both its code and its name.
 */
package com.priritra.olympics.components.presentation.uimodels.schedulegrid

data class ClickOnDiscipline(
    val disciplineCode: String,
    val disciplineName: String
) : ScheduleGridSealed()
