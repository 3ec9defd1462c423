/*
 * Builds screen-reader sentences for medal tables, medalist lists, schedule rows and filter
 * controls by translating vocabulary keys and mixing them with text from UI models. Private
 * helpers turn medals, penalty cards and event statuses into translated words. The public methods
 * join these pieces, mostly with the default ", " separator, and the schedule labels lowercase the
 * whole result. Empty pieces are joined too, so a label can hold blank slots between commas. Each
 * translation goes through ServiceLocator.instance when it is needed, so the locator's vocabulary
 * is read on every call.
 */
package com.priritra.olympics.components.vocabulary.accessibility

import com.priritra.olympics.components.domain.enums.CardType
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ChildScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.LonelyScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ParentScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalsAthleteUiModel
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalsEventUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsWinnerBySportUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsCompetitorUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsOrganisationUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey

object AccessibilityLabels {
	/**
	 * Every label in this object goes through this lookup. Nothing is cached, so the locator must
	 * be able to serve a vocabulary whenever a label is built.
	 */
	private fun translate(key: UiLabelKey) = ServiceLocator.instance.vocabulary.translate(key)

	/**
	 * UNDEFINED maps to the total-medals phrase. athleteLabel and organisationRowLabel use it to
	 * announce totals rather than a medal colour.
	 */
	private fun medalTypeLabel(type: Medal): String {
		val key = when (type) {
			Medal.GOLD -> AccessibilityVocabulary.dailyScheduleLegendGoldMedal
			Medal.SILVER -> AccessibilityVocabulary.dailyScheduleLegendSilverMedal
			Medal.BRONZE -> AccessibilityVocabulary.dailyScheduleLegendBronzeMedal
			Medal.UNDEFINED -> AccessibilityVocabulary.screenReaderTotalMedals
		}
		return translate(key)
	}

	/**
	 * For example, GOLD with 3 gives the translated gold legend followed by ": 3".
	 */
	private fun describeCount(type: Medal, count: Int): String =
		"${medalTypeLabel(type)}: $count"

	/**
	 * Both red card variants share one phrase. Any other card type gives an empty string, which
	 * still leaves a space-separated slot in describeResultEntry.
	 */
	private fun cardLabel(type: CardType): String {
		return when (type) {
			CardType.YELLOW_1 -> translate(AccessibilityVocabulary.screenReaderYellowOne)
			CardType.YELLOW_2 -> translate(AccessibilityVocabulary.screenReaderYellowTwo)
			CardType.YELLOW_3 -> translate(AccessibilityVocabulary.screenReaderYellowThree)
			CardType.RED_H, CardType.RED_X -> translate(AccessibilityVocabulary.screenReaderRed)
			else -> ""
		}
	}

	/**
	 * Joins with single spaces, not commas. An undefined penalty or a non-medalist adds an empty
	 * piece. For example, mark "10.5" with every other piece empty gives "10.5" followed by four
	 * spaces.
	 */
	private fun describeResultEntry(competitor: CompetitorUiModel): String = listOf(
		competitor.results.mark.result,
		competitor.results.additionalMark.result,
		competitor.results.irm.result,
		if (competitor.results.penalty.isDefined) cardLabel(competitor.results.penalty) else "",
		if (competitor.isMedalist) medalTypeLabel(competitor.medalType) else ""
	).joinToString(" ")

	/**
	 * Running, scheduled break and getting ready all share the in-progress legend. Any status not
	 * listed returns null, so the schedule labels add no status slot at all.
	 */
	private fun statusLegend(status: EventStatus): UiLabelKey? {
		return when (status) {
			EventStatus.RUNNING, EventStatus.SCHEDULED_BREAK, EventStatus.GETTING_READY -> UiLabelKey.DAILY_SCHEDULE_LEGEND_IN_PROGRESS_EVENT
			EventStatus.PROTESTED -> UiLabelKey.DAILY_SCHEDULE_LEGEND_PROTESTED_EVENT
			EventStatus.DELAYED -> UiLabelKey.DAILY_SCHEDULE_LEGEND_DELAYED_EVENT
			EventStatus.POSTPONED -> UiLabelKey.DAILY_SCHEDULE_LEGEND_POSTPONED_EVENT
			EventStatus.INTERRUPTED -> UiLabelKey.DAILY_SCHEDULE_LEGEND_INTERRUPTED_EVENT
			EventStatus.RESCHEDULED -> UiLabelKey.DAILY_SCHEDULE_LEGEND_RESCHEDULED_EVENT
			EventStatus.FINISHED -> UiLabelKey.DAILY_SCHEDULE_LEGEND_FINISHED_EVENT
			EventStatus.CANCELLED -> UiLabelKey.DAILY_SCHEDULE_LEGEND_CANCELLED_EVENT
			else -> null
		}
	}

	/**
	 * With names it gives the translated guides phrase, a space, then the names joined by ", ".
	 * With no names it gives "" rather than the prefix alone.
	 */
	private fun joinNames(names: List<String>): String = when {
		names.isNotEmpty() -> "${translate(AccessibilityVocabulary.medalComponentsScreenReaderGuides)} ${names.joinToString()}"
		else -> ""
	}

	/**
	 * Only unofficial items are announced. An official one gives "", which still takes a slot in
	 * the callers' joins.
	 */
	fun officialLabel(official: Boolean) = when {
		official -> ""
		else -> translate(AccessibilityVocabulary.commonScreenReaderUnofficialLabel)
	}

	fun toggleLabel(selected: Boolean) = when {
		selected -> translate(AccessibilityVocabulary.filtersPanelScreenReaderSelected)
		else -> translate(AccessibilityVocabulary.filtersPanelScreenReaderUnselected)
	}

	/**
	 * A translation key wins over the raw text. If both are null the result is "".
	 */
	fun resolveLabel(translation: UiLabelKey?, text: String?): String =
		translation?.let { translate(it) } ?: text ?: ""

	/**
	 * Only the competitor name is lowercased. The event description and translated phrases keep
	 * their case.
	 */
	fun competitorLabel(competitor: MedalsCompetitorUiModel): String = listOf(
		competitor.eventDescription,
		medalTypeLabel(competitor.medalType),
		competitor.name.lowercase(),
		joinNames(competitor.guideNames),
		officialLabel(competitor.official)
	).joinToString()

	/**
	 * guideNames is a single string here: ifEmpty turns "" into null, and listOfNotNull then
	 * yields no names, so the guides prefix appears only when a name is present.
	 */
	fun athleteLabel(athlete: MedalsAthleteUiModel): String = listOf(
		athlete.organisationName,
		athlete.entity.fullName.lowercase(),
		// An empty guide name means there are no guides to announce
		joinNames(listOfNotNull(athlete.guideNames.ifEmpty { null })),
		"${medalTypeLabel(Medal.UNDEFINED)}: ${athlete.medalsNumberTotal}"
	).joinToString()

	fun labelWithText(translation: UiLabelKey?, text: String?): String =
		"${translate(AccessibilityVocabulary.screenReaderSelectableButton)} ${resolveLabel(translation, text)}"

	/**
	 * When enabled, disabledLabel is empty but the comma stays, so a key translating to "Search"
	 * gives "Search, ".
	 */
	fun translationWithState(translation: UiLabelKey, enabled: Boolean): String {
		val disabledLabel =
			if (!enabled) translate(AccessibilityVocabulary.screenReaderButtonDisabled) else ""
		return "${translate(translation)}, $disabledLabel"
	}

	/**
	 * With a null text, resolveLabel just translates the key, so this is the show-by section title
	 * followed by that translation.
	 */
	fun translationActionLabel(translation: UiLabelKey): String =
		"${translate(AccessibilityVocabulary.dailyScheduleFiltersPanelShowbySectionTitle)} ${resolveLabel(translation, null)}"

	/**
	 * Uses the same single-string guide handling as athleteLabel.
	 */
	fun winnerLabel(winner: MedalsWinnerBySportUiModel): String = listOf(
		medalTypeLabel(winner.medalType),
		winner.entity.competitorDisplayName,
		winner.name.lowercase(),
		joinNames(listOfNotNull(winner.guideNames.ifEmpty { null })),
		officialLabel(winner.official)
	).joinToString()

	/**
	 * Null selections give only the translated name. Otherwise the result is the name, ", ", the
	 * selected phrase, then the selections.
	 */
	fun nameWithSelections(name: UiLabelKey, selections: String?): String = selections?.let {
		"${translate(name)}, ${translate(AccessibilityVocabulary.filtersPanelScreenReaderSelected)} $selections"
	} ?: translate(name)

	/**
	 * Returns the phrase for the opposite of the current state: collapse while expanded, expand
	 * while collapsed.
	 */
	fun expandedLabel(isExpanded: Boolean): String {
		return if (isExpanded) {
			translate(AccessibilityVocabulary.commonScreenReaderCollapse)
		} else {
			translate(AccessibilityVocabulary.commonScreenReaderExpand)
		}
	}

	fun medalEventLabel(event: MedalsEventUiModel): String = listOf(
		medalTypeLabel(event.medalType),
		event.disciplineName,
		event.name,
		officialLabel(event.official)
	).joinToString()

	/**
	 * A null description still leaves a trailing space after the title.
	 */
	fun titleWithDescription(title: UiLabelKey, description: UiLabelKey?): String =
		"${translate(title)} ${description?.let { translate(it) } ?: ""}"

	/** The same label with a description that is already text (a selector's chosen values). */
	fun titleWithDescription(title: UiLabelKey, description: String?): String =
		"${translate(title)} ${description ?: ""}"

	/**
	 * hideStartDate swaps the clock time for startText. Each competitor adds its name and a space,
	 * plus result details only when showResults is true. The final lowercase also applies to the
	 * translated legends.
	 */
	fun dailyScheduleEventLabel(model: ChildScheduleUiModel, showResults: Boolean): String = mutableListOf<String>().apply {
		add(if (model.hideStartDate) model.startText else model.time)
		add(model.eventName)
		statusLegend(model.status)?.let { add(translate(it)) }
		if (model.hasMedals) {
			add(translate(AccessibilityVocabulary.dailyScheduleLegendMedalEvent))
		}
		model.filteredCompetitors.forEach {
			add("${it.name} ${if (showResults) describeResultEntry(it) else ""}")
		}
		if (model.additionalResult.isNotEmpty()) {
			add(model.additionalResult)
		}
	}.joinToString().lowercase()

	/**
	 * Same sequence as dailyScheduleEventLabel, with displayTitle added right after the event
	 * name.
	 */
	fun scheduleEventLabel(model: LonelyScheduleUiModel, showResults: Boolean): String = mutableListOf<String>().apply {
		add(if (model.hideStartDate) model.startText else model.time)
		add(model.eventName)
		add(model.displayTitle)
		statusLegend(model.status)?.let { add(translate(it)) }
		if (model.hasMedals) {
			add(translate(AccessibilityVocabulary.dailyScheduleLegendMedalEvent))
		}
		model.filteredCompetitors.forEach {
			add("${it.name} ${if (showResults) describeResultEntry(it) else ""}")
		}
		if (model.additionalResult.isNotEmpty()) {
			add(model.additionalResult)
		}
	}.joinToString().lowercase()

	/**
	 * The placeholder is replaced literally, so 4 children turn "{no. Items}" into "4". A
	 * translation without that exact token is left unchanged.
	 */
	fun scheduleSummaryLabel(model: ParentScheduleUiModel): String = mutableListOf<String>().apply {
		add(model.time)
		add(model.title)
		add(model.subtitle)
		// The translated label carries a placeholder for the number of child items
		add(
			translate(AccessibilityVocabulary.commonScreenReaderClusterItemCountLabel)
				.replace("{no. Items}", "${model.children.size}")
		)
	}.joinToString().lowercase()

	/**
	 * Unlike toggleLabel, an unselected state gives "" instead of an unselected phrase.
	 */
	fun selectedLabel(selected: Boolean) = when {
		selected -> translate(AccessibilityVocabulary.filtersPanelScreenReaderSelected)
		else -> ""
	}

	fun selectionsLabel(selections: String) =
		"${translate(AccessibilityVocabulary.filtersPanelScreenReaderSelected)} $selections"

	/**
	 * The applied flag goes through toggleLabel, so the result always ends in either the selected
	 * or the unselected phrase.
	 */
	fun appliedLabel(translation: UiLabelKey, applied: Boolean) =
		"${translate(translation)}, ${toggleLabel(applied)}"

	/**
	 * displayedRank is announced as given after the rank phrase. A non-favourite leaves an empty
	 * first slot, so the label then starts with ", ". Four count pieces follow: gold, silver,
	 * bronze, then the total.
	 */
	fun organisationRowLabel(
		organisation: MedalsOrganisationUiModel,
		displayedRank: String
	): String = listOf(
		if (organisation.showFavorite) translate(AccessibilityVocabulary.screenReaderCommonFavourite) else "",
		"${translate(AccessibilityVocabulary.medalComponentsScreenReaderRank)} $displayedRank",
		organisation.entity.description,
		describeCount(Medal.GOLD, organisation.displayedMedalsNumber.gold),
		describeCount(Medal.SILVER, organisation.displayedMedalsNumber.silver),
		describeCount(Medal.BRONZE, organisation.displayedMedalsNumber.bronze),
		describeCount(Medal.UNDEFINED, organisation.displayedMedalsNumber.total)
	).joinToString()
}
