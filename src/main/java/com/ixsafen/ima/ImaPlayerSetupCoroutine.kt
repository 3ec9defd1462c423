package com.ixsafen.ima

import android.content.Context
import androidx.media3.common.AdViewProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ads.AdsLoader

import com.ixsafen.blazesdk.ads.ima.models.BlazeIMAAdRequestData
import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the app delegate's results (extra tag params, ad tag URL override and custom IMA settings),
 * builds the IMA ads loader and the [ExoPlayer], and prepares the player with an ads media source.
 * Returns the created [ExoPlayer], or null when loading the delegate results fails; the failure is
 * then handled on the main dispatcher.
 */
internal suspend fun setupImaPlayer(
    imaHandler: ImaHandler,
    extraInfo: BlazeContentExtraInfo?,
    context: Context,
    adViewProvider: AdViewProvider,
    adRequestData: BlazeIMAAdRequestData,
    enableAds: Boolean,
): ExoPlayer? {
    // The extra info is stored on the handler before any delegate call, so it is set even when
    // loading fails and null is returned.
    imaHandler.extraInfo = extraInfo

    // Build the delegate request information from the current extra info.
    val raw = extraInfo?.current ?: emptyMap()
    val delegateInfo = BlazeIMAAdRequestInformation(
        rawCustomParams = raw,
        extraInfo = extraInfo ?: BlazeContentExtraInfo()
    )

    // A delegate failure skips player creation entirely; catching Throwable also covers errors,
    // not just exceptions.
    val delegateResults = try {
        imaHandler.loadDelegateResults(delegateInfo)
    } catch (t: Throwable) {
        // The error notifier runs on the main dispatcher, so callers may invoke this function from
        // a background dispatcher.
        withContext(Dispatchers.Main) {
            AdErrorNotifier(imaHandler, t)()
        }
        return null
    }

    // Build AdsLoader with any custom IMA settings.
    imaHandler.imaAdsLoader = imaHandler.buildImaAdsLoader(context, delegateResults.customImaSettings)

    // The provider reads the handler field on each call rather than capturing the loader, so it
    // returns whatever loader is assigned at that time.
    val adsLoaderProvider = AdsLoader.Provider {
        imaHandler.imaAdsLoader
    }

    // Default exoplayer data source + media source factory.
    val dataSourceFactory = DefaultDataSource.Factory(context)
    val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        .setLocalAdInsertionComponents(adsLoaderProvider, adViewProvider)

    val exoPlayer = imaHandler.buildExoPlayer(context, mediaSourceFactory)
    // With no IMA loader the player is returned unprepared and no ads media source is attached.
    val chosenAdsLoader = imaHandler.imaAdsLoader
        ?: return exoPlayer
    // The loader gets the player before the ads media source is created and the player is
    // prepared.
    chosenAdsLoader.setPlayer(exoPlayer)

    val adsMediaSource = imaHandler.createAdsMediaSource(
        adsLoader = chosenAdsLoader,
        baseDataSourceFactory = dataSourceFactory,
        data = adRequestData,
        adViewProvider = adViewProvider,
        appExtraParams = delegateResults.appExtraParams,
        enableAds = enableAds,
        overrideAdTagUrl = delegateResults.overrideAdTagUrl,
    )
    imaHandler.prepareWithMediaSource(exoPlayer, adsMediaSource, enableAds)
    return exoPlayer
}
