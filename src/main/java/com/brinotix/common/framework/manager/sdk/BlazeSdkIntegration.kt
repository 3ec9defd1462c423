/*
 * Connects the Blaze SDK to the app's SdkIntegration contract. initialize starts the SDK with the
 * current environment's API key. It installs a delegate that sends mapped analytics events to the
 * feedback repository and lets an attached resolver rewrite playback URLs. The success callback
 * sets a ready flag and turns on custom native, banner and IMA ads. handleUniversalLink waits on
 * that flag, but only while the Blaze tracker is enabled. The resolver can be attached before or
 * after initialize, because the delegate reads the field on each playback request.
 */
package com.brinotix.common.framework.manager.sdk

import android.app.Application
import com.android.app.datasource.AppConfigSource
import com.android.app.entity.AnalyticsProvider
import com.android.app.entity.BlazeEventStartEntity
import com.android.app.entity.BlazeFeedbackEntity
import com.android.app.entity.IntegrationEntity
import com.android.app.repository.TrackerRepository
import com.android.app.repository.WidgetFeedbackRepository
import com.android.coreui.model.ConfigModel
import com.ixsafen.blazesdk.analytics.models.BlazeAnalyticsEvent
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.BlazeSDKDelegate
import com.ixsafen.blazesdk.delegates.models.BlazePlaybackModificationRequest
import com.ixsafen.blazesdk.delegates.models.BlazePlaybackModificationResponse
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeResult
import com.ixsafen.gam.BlazeGAM
import com.ixsafen.gam.custom_native.BlazeGAMCustomNativeAdsDefaultConfig
import com.ixsafen.ima.BlazeIMA
import com.brinotix.common.framework.api.mapper.AnalyticsEventMapper
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import java.time.Duration
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.time.withTimeout
import timber.log.Timber

class BlazeSdkIntegration @Inject constructor(
    val application: Application,
    val blazeEventRepository: WidgetFeedbackRepository,
    val analyticsManager: AnalyticsManager,
    val buildInfoDataSource: AppConfigSource,
    val blazeEventMapper: AnalyticsEventMapper,
    val trackingStatusRepository: TrackerRepository,
) : SdkIntegration {
    override val id = SDK_NAME
    override val version = "1.13.1"
    override fun isSupported() = true
    /**
     * Read by the playback delegate on each request; while it is null, URLs pass through
     * unchanged.
     */
    private var urlResolver: BlazeUrlResolver? = null
    /**
     * Only the successful init callback sets this to true, and nothing resets it;
     * handleUniversalLink suspends on it.
     */
    private val readyState = MutableStateFlow(false)

    override fun isLoginRequired(): Boolean = false

    override suspend fun initialize(config: ConfigModel, integration: IntegrationEntity?) {
        // A blank environment type becomes null, so the SDK never receives an empty string here.
        val environment = integration?.currentEnvironment?.type?.takeIf(String::isNotEmpty)
        // With no integration, environment or API key, the SDK is not started and readyState stays
        // false, so a Blaze-enabled handleUniversalLink call times out.
        integration
            ?.currentEnvironment
            ?.blazeApiKey
            ?.also { apiKey ->
                BlazeSDK.init(
                    apiKey = apiKey,
                    playerId = null,
                    placementId = 512,
                    cachingLevel = BlazeCachingLevel.DEFAULT,
                    environment = environment,
                    writeAdvertisingId = null,
                    delegate = object : BlazeSDKDelegate() {
                        override fun onErrorThrown(error: BlazeResult.Error) {
                            Timber.d("BlazeSDKDelegate onErrorThrown - $error")
                        }

                        override fun onEventTriggered(eventData: BlazeAnalyticsEvent) {

                            // The mapper builds an entity from the raw event, the analytics
                            // anonymous id and the config. Feedback entities and event-start
                            // entities go to different repository calls; any other result is only
                            // logged.
                            val widgetEvent = blazeEventMapper.mapEvent(eventData, analyticsManager.anonymousId, config)
                            when (widgetEvent) {
                                is BlazeFeedbackEntity -> blazeEventRepository.addFeedback(widgetEvent)
                                is BlazeEventStartEntity -> blazeEventRepository.recordEvent(widgetEvent)
                                else -> Timber.d("Event not supported")
                            }
                        }

                        override suspend fun playbackModificationHandler(request: BlazePlaybackModificationRequest): BlazePlaybackModificationResponse {
                            // Falls back to the original URL when no resolver is attached or the
                            // resolver returns null.
                            val modifiedUrl = urlResolver?.resolveUrl(request.originalURL) ?: request.originalURL
                            return BlazePlaybackModificationResponse(modifiedUrl)
                        }
                    },
                    successCompletionBlock = {
                        onSdkInitSuccess()
                    },
                    errorBlock = { error: BlazeResult.Error ->
                        onSdkInitError(error)
                    },
                )
            }
    }

    private fun onSdkInitSuccess() {
        // Set before the ad setup, so waiting universal-link calls depend only on init success,
        // not on the ads being enabled.
        readyState.value = true
        Timber.d("Application BlazeSDK.init success completionBlock..")

        // run makes adUnitId and templateId below refer to the ads info returned by the config
        // source.
        buildInfoDataSource.getAdsInfo().run {

            BlazeGAM.enableCustomNativeAds(
                application = application,
                config = BlazeGAMCustomNativeAdsDefaultConfig(
                    adUnitPath = adUnitId,
                    templateId = templateId
                )
            )
        }
        BlazeGAM.enableBannerAds(
            application = application
        )
        BlazeIMA.enableAds()
    }

    private fun onSdkInitError(error: BlazeResult.Error) {
        Timber.d("Application BlazeSDK.init errorBlock -> , Init Error = $error")
    }

    override fun createModel() = null

    /**
     * Turns the SDK's callback into a suspending call that resumes with Unit once completionBlock
     * runs. No cancellation handler is registered, so cancelling the caller only abandons the
     * wait.
     */
    suspend fun appendMoments(
        widgetId: String,
        ids: List<String>,
        shouldOrderContentByReadStatus: Boolean = false,
    ): Unit = suspendCancellableCoroutine { continuation ->
        BlazeSDK.appendMomentsToPlayer(
            widgetId = widgetId,
            dataSource = BlazeDataSourceType.Ids(ids),
            shouldOrderContentByReadStatus = shouldOrderContentByReadStatus,
            completionBlock = {
                continuation.resume(Unit)
            }
        )
    }

    // Waits for the SDK to be initialized before handling the link, only when Blaze tracking is enabled.
    suspend fun handleUniversalLink(url: String): Unit =
        withTimeout(Duration.ofSeconds(5)) {
            when {
                // The enabled-tracker set is read once; if Blaze is missing from it, the call
                // returns at once without waiting for init.
                AnalyticsProvider.BlazeProvider !in trackingStatusRepository.observeEnabledTrackers().first() -> Unit
                else -> {
                    // Suspends until readyState is true. If init has not succeeded within five
                    // seconds, the surrounding withTimeout throws TimeoutCancellationException.
                    readyState.first { it }
                    // URLs the SDK says it cannot handle are ignored without any error.
                    if (BlazeSDK.canHandleUniversalLink(url)) {
                        BlazeSDK.handleUniversalLink(url)
                    }
                }
            }
        }

    /**
     * Replaces any resolver attached earlier; later playback requests use the new one.
     */
    fun attachUrlResolver(urlTokenizer: BlazeUrlResolver) {
        urlResolver = urlTokenizer
    }

    companion object {
        const val SDK_NAME = "blaze"
    }
}
