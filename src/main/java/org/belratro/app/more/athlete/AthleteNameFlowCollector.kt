package org.belratro.app.more.athlete

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.more.AthleteDetailsData

/**
 * Always try to get the name from the loaded data first.
 * If we don't have this, then show the name passed in the metadata.
 */
class AthleteNameFlowCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: AthleteDetailsViewModel
) : FlowCollector<AthleteDetailsData?> {

    /**
     * A null value, or null athlete or name, falls back to the metadata name, so something is
     * always emitted.
     */
    override suspend fun emit(value: AthleteDetailsData?) {
        collector.emit(value?.athlete?.name ?: viewModel.athleteDetailsMetadata.name.orEmpty())
    }
}
