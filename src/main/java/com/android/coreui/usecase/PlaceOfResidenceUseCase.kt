/*
 * Builds the list of places of residence from a link feed, giving each item an age taken from the
 * config separators. getPlaceOfResidenceFlow fetches the config once, then wraps the feed flow in
 * PlaceOfResidenceFlow. If the feed fails, it is replaced by a default feed. PlaceOfResidenceFlow
 * maps each feed emission to entities, matching the item's nocCode to a separator's country.
 * getPlacesOfResidence returns only the first mapped list.
 */
package com.android.coreui.usecase

import com.android.app.entity.RemoteConfigKey
import com.android.coreui.model.ConfigModel
import com.android.coreui.model.FeedModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import timber.log.Timber
import unnamed.PlaceOfResidenceEntity

class PlaceOfResidenceUseCase @Inject constructor(
    private val getFeedModel: LinkFeedUseCase,
    private val getConfigModelUseCase: GetConfigModelUseCase,
) {

    /**
     * A cold flow: each collection collects the source again and reuses the same config snapshot.
     */
    private class PlaceOfResidenceFlow(
        private val source: Flow<FeedModel>,
        private val config: ConfigModel
    ) : Flow<List<PlaceOfResidenceEntity>> {
        override suspend fun collect(collector: FlowCollector<List<PlaceOfResidenceEntity>>) {
            source.collect {
                // Only the first section's items are read; with no section, or null items, the
                // emitted list is empty.
                val placeOfResidenceList = it.entity.sections.getOrNull(0)?.items
                val result = placeOfResidenceList?.mapNotNull { item ->
                    val sep = config.separators
                        .firstOrNull { separator -> separator.country == item.content["nocCode"] }
                    // Unknown nocCode falls back to the separator whose countryValue matches
                    // config.title. Without that default the item is dropped.
                    if (sep == null) {
                        val defaultSeparatorCountry =
                            config.separators.firstOrNull { separator -> separator.country == config.title }
                        if (defaultSeparatorCountry == null) {
                            Timber.d("PlaceOfResidence: Missing default age consents value")
                            return@mapNotNull null
                        } else {
                            defaultSeparatorCountry.age
                        }
                    } else {
                        // A null age on the chosen separator also drops the item, since the let
                        // below is skipped.
                        sep.age
                    }?.let { age ->
                        PlaceOfResidenceEntity(
                            item.content["title"] ?: "",
                            item.content["nocCode"] ?: "",
                            item.content["longName"] ?: "",
                            item.content["shortName"] ?: "",
                            item.content["isoTwoLetterTerritories"] ?: "",
                            item.content["imageUrlTemplate"] ?: "",
                            item.content["countrySlug"] ?: "",
                            item.content["slug"] ?: "",
                            age
                        )
                    }

                }.orEmpty()

                // One list is emitted per feed emission, so this flow lasts as long as the source
                // does.
                collector.emit(result)
            }
        }

    }

    /**
     * Suspends until the first mapped list arrives, then stops collecting.
     */
    suspend fun getPlacesOfResidence() = getPlaceOfResidenceFlow().first()

    suspend fun getPlaceOfResidenceFlow(): Flow<List<PlaceOfResidenceEntity>> {
        // Config is read once per call, so later feed emissions are matched against this same
        // snapshot.
        val config = getConfigModelUseCase.fetchConfigModel()
        val feedModel = getFeedModel.observeLinkFeed(
            endpoint = RemoteConfigKey.PLACE_OF_RESIDENCE_COUNTRIES
        ).catch {
            // Upstream errors are swallowed here, and collectors get the default feed's mapping
            // instead.
            emit(FeedModel.createDefault())
        }

        return PlaceOfResidenceFlow(feedModel, config)

    }
}
