/*
 * Builds ad request URIs for a media player. buildAdUri takes the fixed and per-media query
 * parameters from getDefaultParams, packs the metadata's ad properties into a single URL-encoded
 * cust_params value, and appends them all to the base ads URL. At construction a background
 * coroutine tries to fetch the device advertising id into adIdInfo. Until that fetch succeeds,
 * requests leave out rdid, idtype and is_lat. The media type decides the extra parameters and the
 * ad unit path; a live stream takes its path from its channel or event id.
 */
package com.android.media.ads

import android.content.Context
import android.net.Uri
import com.android.media.model.MediaMetadata
import com.android.media.utilities.replaceLanguage
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import java.io.IOException
import java.net.URLEncoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AdRequestBuilder(private val context: Context) : AdUriBuilder, CoroutineScope {

    /**
     * SupervisorJob keeps a failing child job from cancelling the scope; the init block runs its
     * fetch on Dispatchers.IO rather than on Default.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    private val baseUrl = "https://pubads.g.doubleclick.net/gampad/ads?"

    /**
     * Written by the init coroutine and read by getDefaultParams, so it stays null for any request
     * built before the fetch completes.
     */
    private var adIdInfo: AdvertisingIdClient.Info? = null
    init {
        // Fetch the advertising id in the background, retrying while it is unavailable
        launch (Dispatchers.IO) {
            // The range is inclusive, so there are at most four attempts (i = 0 to 3); a failed
            // attempt retries at once, with no wait in between.
            for (i in 0..MAX_RETRIES) {
                adIdInfo = try {
                    AdvertisingIdClient.getAdvertisingIdInfo(context)
                } catch (err: IOException) {
                    // Giving up on the last attempt ends the background job, so adIdInfo stays
                    // null and requests carry no device id.
                    if (i == MAX_RETRIES) break
                    continue
                } catch (err: GooglePlayServicesNotAvailableException) {
                    // A device without Play services has no id to retry for.
                    break
                }
                // A null result leads to another attempt, just as an IOException does.
                if (adIdInfo != null) break
            }
        }
    }

    private fun resolveLanguage(): String {
        // The lookup falls back to the DEFAULT_LANGUAGE key and ends in an empty string when
        // neither key has a value.
        return replaceLanguage("{LANGUAGE}", "en").let { param ->
            emptyMap<String, String>().let { lang ->
                if (lang.containsKey(param)) lang[param] else lang[DEFAULT_LANGUAGE]
            }
        } ?: ""
    }

    private fun getLiveStreamPath(liveStream: MediaMetadata.LiveStream): String {
        return when {
            // A non-empty channelId wins over eventId, so a channel other than the two listed
            // yields "" even when an eventId is set; for example, channelId "OC1" gives
            // "/ocslinear/OC1".
            liveStream.channelId.isNullOrEmpty().not() -> when {
                liveStream.channelId == "OC1" -> "/ocslinear/${liveStream.channelId}"
                liveStream.channelId == "OCNBC1" -> "/nbclinear/${liveStream.channelId}"
                else -> ""
            }
            liveStream.eventId.isNullOrEmpty().not() -> "/liveevent/${liveStream.eventId}"
            else -> ""
        }
    }

    private fun getStreamPath(video: MediaMetadata.Video): String {
        return ""
    }

    override fun buildAdUri(mediaMetadata: MediaMetadata?): Uri {
        val adProps = getAdProperties(mediaMetadata)
        val params = getDefaultParams(mediaMetadata).toMutableMap()
        // Encoding the joined pairs keeps their own = and & from splitting the outer query; for
        // example, {sport=ski, nation=NO} becomes "sport%3Dski%26nation%3DNO".
        params[CUSTOM_PARAMS] = URLEncoder.encode(
            adProps.map { (key, value) -> "$key=$value" }.joinToString("&"),
            "utf-8"
        )
        // toMutableMap keeps the LinkedHashMap order, so cust_params comes last; the other values
        // are joined as they stand, without encoding.
        return Uri.parse("$baseUrl${params.map { (key, value) -> "$key=$value" }.joinToString("&")}")
    }

    override fun getAdProperties(metadata: MediaMetadata?): Map<String, String> {
        val properties = mutableMapOf<String, String>()
        // Null metadata or null adProperties yields an empty map, which still produces an empty
        // cust_params value.
        metadata?.adProperties?.forEach { (key, value) ->
            properties[key] = value
        }
        return properties
    }

    override fun getDefaultParams(mediaMetadata: MediaMetadata?): Map<String, String> {
        // A LinkedHashMap keeps insertion order, which fixes the order of parameters in the query
        // string.
        val params = LinkedHashMap<String, String>()
        params[ENV] = "vp"
        params[SIZE] = "640x480"
        params[OUTPUT_FORMAT] = "xml_vast4"
        params[UNVIEWED_POSITION_START] = "1"
        params[GDFP_REQUEST] = "1"
        params[AD_RULE] = "0"
        params[VAST_TYPE] = "linear"
        params[CMS_ID] = resolveLanguage()
        params[VIDEO_PLAYER] = "EXOPlayer"
        adIdInfo?.let {
            params[RDID] = it.id ?: ""
            params[ID_TYPE] = "adid"
            // Boolean.compareTo(false) gives 1 when limit ad tracking is on and 0 when it is off,
            // so is_lat is sent as "1" or "0".
            params[IS_LAT] = it.isLimitAdTrackingEnabled.compareTo(false).toString()
        }

        if (mediaMetadata != null) {
            var adChannelPath = ""
            when(mediaMetadata) {
                is MediaMetadata.LiveStream -> {
                    adChannelPath = getLiveStreamPath(mediaMetadata)
                    params[URL] = "https://streaming.example/live/?slug=${mediaMetadata.channelId}"
                    params[DESCRIPTION_URL] = replaceLanguage("https://streaming.example/{LANGUAGE}/live", "en")
                }
                is MediaMetadata.Video -> {
                    adChannelPath = getStreamPath(mediaMetadata)
                    params[URL] = mediaMetadata.streamUrl
                    params[POD] = "1"
                    params[PREROLL_POSITION] = "1"
                    params[VPOS] = "preroll"
                    params[LIP] = "true"
                    params[MIN_AD_DURATION] = "0"
                    params[MAX_AD_DURATION] = "20000"
                    params[VPA] = "auto"
                    params[VP_MUTE] = "1"
                    params[TFCD] = "0"
                }
                // Podcasts are requested without ad channel or stream parameters.
                is MediaMetadata.Podcast -> {}
            }
            params[VIDEO_ID] = mediaMetadata.id
            // The path is appended to the ad unit; a podcast adds nothing, while a live stream on
            // channel OC1 gives "YOUR_AD_UNIT_PATH/ocslinear/OC1".
            params[AD_UNIT] = "YOUR_AD_UNIT_PATH$adChannelPath"
        }
        return params
    }

    override fun getChannelPath(channelId: String): String {
        return ""
    }

    /**
     * Most constants are query parameter names; MAX_RETRIES and DEFAULT_LANGUAGE are instead a
     * retry bound and a language lookup key.
     */
    companion object {
        const val OUTPUT_FORMAT = "output"
        const val VP_MUTE = "vpmute"
        const val UNVIEWED_POSITION_START = "unviewed_position_start"
        const val TFCD = "tfcd"
        const val GDFP_REQUEST = "gdfp_req"
        const val URL = "url"
        const val AD_RULE = "ad_rule"
        const val DESCRIPTION_URL = "description_url"
        const val IS_LAT = "is_lat"
        const val CUSTOM_PARAMS = "cust_params"
        const val VIDEO_ID = "vid"
        const val VIDEO_PLAYER = "video_player"
        const val NOC_ID = "noc_id"
        const val VAST_TYPE = "vad_type"
        const val DEFAULT_LANGUAGE = "default"
        const val MAX_RETRIES = 3
        const val CMS_ID = "cmsid"
        const val POD = "pod"
        const val PREROLL_POSITION = "ppos"
        const val VPOS = "vpos"
        const val LIP = "lip"
        const val MIN_AD_DURATION = "min_ad_duration"
        const val AD_UNIT = "iu"
        const val SPORT = "sport"
        const val ATHLETE = "athlete"
        const val NATION = "nation"
        const val PLATFORM = "platform"
        const val SHOW_NAME = "show_name"
        const val EPISODE_TITLE = "episode_title"
        const val EPISODE_NUMBER = "episode_number"
        const val EVENT_NAME = "event_name"
        const val SPONSOR = "sponsor"
        const val ENVIRONMENT = "environment"
        const val LANGUAGE_VERSION = "language_version"
        const val COMMERCIAL = "commercial"
        const val CONTENT_TYPE = "content_type"
        const val CHANNEL = "channel"
        const val COMPETITION = "competition"
        const val RDID = "rdid"
        const val ID_TYPE = "idtype"
        const val ENV = "env"
        const val MAX_AD_DURATION = "max_ad_duration"
        const val SIZE = "sz"
        const val VPA = "vpa"
    }
}
