package org.belratro.app.more.athlete

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.more.AthleteDetailsData

/**
 * Always try to get the thumbnail URL from the loaded data first.
 * If we don't have this, then show the URL passed in the metadata.
 */
class AthleteThumbnailFlowCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: AthleteDetailsViewModel
) : FlowCollector<AthleteDetailsData?> {

    /**
     * A null value, or null athlete or thumbnail URL, falls back to the metadata URL, so each
     * emission yields a string.
     */
    override suspend fun emit(value: AthleteDetailsData?) {
        collector.emit(value?.athlete?.thumbnailUrl ?: viewModel.athleteDetailsMetadata.thumbnailUrl.orEmpty())
    }
}
