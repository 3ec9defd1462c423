/*
 * Requests video recommendations for one widget. It reads the endpoint, account id, language,
 * location and settings data from the config model and sends them with that widget's stored
 * feedback events in a single repository call. It then hands the widget id to the tracking use
 * case and returns the repository's response unchanged.
 */
package com.android.coreui.usecase

import com.android.app.entity.BlazeFeedbackEntity
import com.android.app.entity.RemoteConfigKey
import com.android.app.entity.VideoRecommendationWrapper
import com.android.app.repository.WidgetFeedbackRepository
import com.android.app.usecase.TrackBlazeWidgetUseCase
import javax.inject.Inject

class SubmitBlazeEventUseCase @Inject constructor(
    private val blazeEventRepository: WidgetFeedbackRepository,
    private val clearBlazeEventList: TrackBlazeWidgetUseCase,
    private val getConfigModelUseCase: GetConfigModelUseCase,
){
    /**
     * Submits the stored events of the given widget together with values from the config model,
     * then clears this widget's events through [clearBlazeEventList].
     *
     * The event list is passed as null when the widget has no stored events.
     */
    suspend fun sendBlazeEvent(
        widgetId: String,
        anonymousId: String,
        size: Int?,
    ): VideoRecommendationWrapper? {
        // Uses the default forceRefresh of false, so the account comes from fetchCurrentAccount
        // rather than fetchAccount.
        val appConfigModel = getConfigModelUseCase.fetchConfigModel()
        val wscVideoRec = appConfigModel.entity.remoteData.getEndpointUrl(RemoteConfigKey.WSC_VIDEO_RECOMMENDATIONS)

        val accountId = appConfigModel.userEntity.uid
        val projectName = appConfigModel.language.code
        val location = appConfigModel.entity.userLocation
        val settingsData = appConfigModel.settingsData

        val widgetEvents = ArrayList<BlazeFeedbackEntity>()
        // Feedbacks of other widgets are left out; the kept ones stay in repository order,
        // duplicates included.
        blazeEventRepository.getFeedbacks().forEach { event ->
            if (event.widgetId == widgetId) {
                widgetEvents.add(event)
            }
        }
        val eventList = widgetEvents.ifEmpty { null }

        val response = blazeEventRepository.fetchRecommendations(
            listFeedbacks = eventList,
            url = wscVideoRec,
            anonymousId = anonymousId,
            userId = accountId,
            languageCode = projectName,
            userLocation = location,
            size = size,
            consentConfigurationEntity = settingsData,
        )
        // Runs only once fetchRecommendations returns, so a thrown error leaves this widget's
        // events in place.
        clearBlazeEventList.trackWidgetEvent(widgetId)

        return response
    }
}
