/*
 * Shows a sport selector dialog with an all-sports entry first, then one entry per sport, and
 * checks the entry whose id equals selectedSportId.
 */
package org.belratro.app.events.details

import androidx.fragment.app.Fragment
import org.belratro.app.data.model.content.Sport
import org.belratro.app.events.R
import org.belratro.app.shared.components.selector.data.SelectableItem
import org.belratro.app.shared.components.selector.SelectorDialog

/**
 * Opens the sport selector of an event details page over [sports], all sports first, with
 * [selectedSportId] checked; the choice goes to this fragment as its SelectorListener.
 */
fun Fragment.showSportsSelector(sports: List<Sport>, selectedSportId: String) {
    // This entry's id is the literal "ALL_SPORTS". It is checked only when selectedSportId equals
    // that literal.
    val allSports = SelectableItem("ALL_SPORTS", getString(R.string.general_all_sports), selectedSportId == "ALL_SPORTS")
    SelectorDialog.show(childFragmentManager, listOf(allSports) + sports.map { SelectableItem(it.id, it.name, it.id == selectedSportId) })
}
