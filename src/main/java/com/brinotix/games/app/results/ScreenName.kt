/*
 * Holds the analytics names for results screens, whose value is written to module_type,
 * module_instance and module_title in buildLinkParams.
 */
package com.brinotix.games.app.results

/**
 * Entries starting with Panel come from filter panels and entries starting with ContextualMenu
 * come from the contextual menu. The rest come from screen ids, as a filter variant or a plain
 * variant.
 */
sealed class ScreenName(val value: String) {
    object ContextualMenuScheduleFilterScreen : ScreenName("ContextualMenu - Schedule filter")
    object ContextualMenuScheduleScreen : ScreenName("ContextualMenu - Schedule")
    object PanelScheduleFilterScreen : ScreenName("Panel - schedule filter")
    object PanelMedalistFilterScreen : ScreenName("Panel - medalist filter")
    object MedalsFilterScreen : ScreenName("Medals filter")
    object PanelMedallistBySportScreen : ScreenName("Panel - medallist by sport")
    object MedalsByDisciplineFilterScreen : ScreenName("Medals by discipline filter")
    object MedalsByDisciplineScreen : ScreenName("Medals by discipline")
    object MedallistScreen : ScreenName("Medallist")
    object PanelMedalsFilterScreen : ScreenName("Panel - medals filter")
    object MedalsTableFilterScreen : ScreenName("medals table filter")
    object MedalsScreen : ScreenName("Medals")
    object ScheduleFilterScreen : ScreenName("Schedule filter")
    object ScheduleGridScreen : ScreenName("Schedule grid")//Schedule gird
    object ScheduleScreen : ScreenName("Schedule")
}
