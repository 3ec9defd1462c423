/*
 * Maps each upstream AthleteDetailsData emission to a thumbnail URL via
 * AthleteThumbnailFlowCollector, falling back to the metadata URL when the data lacks one.
 */
package org.belratro.app.more.athlete

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.more.AthleteDetailsData

class AthleteThumbnailFlow(
    private val upstream: Flow<AthleteDetailsData?>,
    private val viewModel: AthleteDetailsViewModel
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AthleteThumbnailFlowCollector(collector, viewModel))
    }
}
