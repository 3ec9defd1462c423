package org.belratro.app.shared.components.fragment.favourites.athletes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.ContentPage
import org.belratro.app.data.model.Resource
import org.belratro.app.data.model.content.Athlete

/*
 * Map Flow wrapper:
 * Receives the state resource and extracts the forwarded list:
 * if a value exists in data, it is forwarded, and if there is no value,
 * an empty list is forwarded.
 */
class AthletesMappedFlow(
    private val upstream: Flow<Resource<ContentPage<Athlete>>>,
) : Flow<List<Athlete>> {
    override suspend fun collect(collector: FlowCollector<List<Athlete>>) {
        // Each collect starts a fresh upstream collection, so every collector triggers its own
        // upstream work.
        upstream.collect(AthletesMapCollector(collector))
    }
}
