// Stand-in for the IMA add-on's handler (the add-on's core, not in the tree): it builds the player and the
// ads media source through the add-on's in-tree steps over media3's IMA loader stand-in, which serves no ads.
package com.ixsafen.ima

import android.content.Context
import androidx.core.net.toUri
import androidx.media3.common.AdViewProvider
import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.SilenceMediaSource
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.ixsafen.blazesdk.ads.ima.models.BlazeIMAAdRequestData
import com.ixsafen.blazesdk.ads.ima.models.BlazeImaAdEvent
import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo
import kotlinx.coroutines.flow.MutableSharedFlow

class ImaHandler(val delegate: BlazeIMADelegate?) {
    internal val _adEvent = MutableSharedFlow<BlazeImaAdEvent>(extraBufferCapacity = 16)
    var extraInfo: BlazeContentExtraInfo? = null
    var imaAdsLoader: AdsLoader? = null
    private var context: Context? = null

    internal suspend fun loadDelegateResults(info: BlazeIMAAdRequestInformation) = loadAdRequest(this, info)

    fun buildImaAdsLoader(context: Context, settings: ImaSdkSettings?): AdsLoader {
        this.context = context.applicationContext
        return ImaAdsLoader.Builder(context).build()
    }

    fun buildExoPlayer(context: Context, mediaSourceFactory: MediaSource.Factory): ExoPlayer =
        ExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).build()

    internal suspend fun createAdsMediaSource(
        adsLoader: AdsLoader,
        baseDataSourceFactory: DataSource.Factory,
        data: BlazeIMAAdRequestData,
        adViewProvider: AdViewProvider,
        appExtraParams: Map<String, String>,
        enableAds: Boolean,
        overrideAdTagUrl: String?,
    ): MediaSource {
        AdRequestedEmitter(this)()
        val adTag = overrideAdTagUrl?.toUri() ?: AdTagUriBuilder().buildAdTagUri(data, appExtraParams, false, context)
        return AdsMediaSource(
            SilenceMediaSource(C.MICROS_PER_SECOND), DataSpec(adTag), adTag.toString(),
            DefaultMediaSourceFactory(baseDataSourceFactory), adsLoader, adViewProvider,
        )
    }

    fun prepareWithMediaSource(player: ExoPlayer, mediaSource: MediaSource, enableAds: Boolean) {
        player.setMediaSource(mediaSource)
        player.playWhenReady = enableAds
        player.prepare()
    }
}
