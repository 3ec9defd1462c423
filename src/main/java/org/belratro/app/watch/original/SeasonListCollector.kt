/*
 * Builds the season selector entries from a series response: an empty list for a null response,
 * otherwise ALL_SEASONS followed by one SEASON per counted season.
 */
package org.belratro.app.watch.original

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.watch.OriginalSeriesResponse
import org.belratro.app.watch.original.OriginalDetailsFragment.SeasonMode

class SeasonListCollector(
    private val collector: FlowCollector<List<SeasonMode>>
) : FlowCollector<OriginalSeriesResponse?> {
    override suspend fun emit(value: OriginalSeriesResponse?) {
        val seasons = mutableListOf<SeasonMode>()

        if (value != null) {
            // An "all seasons" entry first, then one entry per season
            seasons.add(SeasonMode.ALL_SEASONS)
            val seasonCount = value.series?.seasonCount ?: 0
            // This holds only when seasonCount is positive, so a missing, zero or negative count
            // leaves just ALL_SEASONS; the do-while style loop below needs this guard.
            if ((if (seasonCount > 0) 1 else 0) - 1 >= 0) {
                var i = 0
                while (true) {
                    seasons.add(SeasonMode.SEASON)

                    // With seasonCount 3, i reaches 1, 2, 3, adding three SEASON entries for four
                    // in all.
                    i++
                    if (i < seasonCount) {
                        continue
                    } else {
                        break
                    }
                }
            }
        }

        collector.emit(seasons)
    }
}
