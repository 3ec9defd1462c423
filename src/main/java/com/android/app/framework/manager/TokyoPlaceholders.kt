/*
 * Replaces placeholder tokens such as "{p.language}" with runtime values. resolve covers tokens
 * read from the config, the user, device settings and extraParams. The four other resolvers first
 * check their own tokens (filters, player state, screen watch time, scroll depth) and pass every
 * other token to resolve. A token that no branch matches comes back unchanged.
 */
package com.android.app.framework.manager

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.android.app.ui.ext.format
import com.android.app.ui.model.ConfigModel
import com.renrovo.android.feed.entity.j
import com.valsafen.android.api.player.Player
import com.valsafen.android.api.player.track.texttrack.TextTrackMode

object TokyoPlaceholders {
    const val LANGUAGE = "{p.language}"
    const val GIGYA_LANGUAGE = "{p.languageGigya}"
    const val ATOS_LANGUAGE = "{p.languageAtos}"
    const val GIGYA_ID = "{p.gigyaId}"
    const val DEVICE = "{p.Device}"
    const val PLATFORM = "{p.Platform}"
    const val DEVICE_TOKEN = "{p.token}"
    const val QUERY = "{p.query}"
    const val DEVICE_ID = "{p.deviceId}"
    /**
     * SEARCH_QUERY has the same text as QUERY, so both names match one token; no resolver here
     * maps it, so it is returned unchanged.
     */
    const val SEARCH_QUERY = "{p.query}"
    const val DEVICE2 = "{device}"
    const val PLATFORM2 = "{p.platform}"
    const val IS_PARALYMPIC = "{p.odf_is_paralympic}"
    const val DISCIPLINE_ID = "{p.disciplineId}"
    const val ATOS_DISCIPLINE = "{p.atos.discipline}"
    const val ATOS_ATHLETE = "{p.atos.athleteId}"
    const val MEDALLIST = "{p.medallists}"
    const val FILTER_QUERY = "{p.filter.d3:filter:query}"

    //player
    const val BITRATE = "{p.bitrate}"
    const val VIDEO_PROGRESS = "{p.video_progress}"
    const val VIDEO_WATCH_TIME = "{p.video_watch_time}"
    const val VIDEO_LENGHT = "{p.video_lenght}"
    const val VIDEO_HEIGHT = "{p.video_height}"
    const val VIDEO_WIDTH = "{p.video_width}"
    const val AUDIO_LANGUAGE = "{p.audio_language}"
    const val SUB_LANGUAGE = "{p.subtitle_language}"

    //screen tracking
    const val WATCH_TIME = "{p.watch_time}"

    //scroll
    const val SCROLL_DEPTH = "{p.scroll_depth}"

    const val NEWS_AND_ALERTS = "{p.news_and_alerts}"
    const val DEVICE3 = "{p.device}"
    const val NOTIFICATIONS = "{p.notifications}"
    const val IMPLEMENTATION_PROVIDER = "{p.implementation_provider}"
    const val USER_NATION = "{p.user_nation}"
    const val NOC_ID = "{p.noc_id}"
    const val START_MEDAL_EVENT = "{p.start_medal_event}"
    const val END_MEDAL_EVENT = "{p.end_medal_event}"
    const val START_EVENT = "{p.start_event}"
    const val END_EVENT = "{p.end_event}"
    const val SELECTED = "{p.selected}"
    const val BROKEN_RECORD = "{p.broken_record}"
    const val PUSH_PAYLOAD = "{p.payload}"
    const val LANGUAGE2 = "{d.language}"
    const val MOCK_BASE_URL = "{d.mockBaseUrl}"
    const val ODF_ID = "{p.odf_id}"
    const val ACTIVE_ODF_EVENTS = "{p.active_odf_events}"
    const val ALL_EVENTS_ACTIVE= "{p.all_events_active}"
    const val LINK_CLICKED = "{p.linkClicked}"
    const val LINK_TAG = "{p.link_tag}"
    const val PARALYMPIC_SWITCH = "{p.paralympicSwitch}"
    const val PARALYMPIC_KEY = "{p.paralympicKey}"
    const val SPECTATOR_INFO = "{p.spectators_info}"
    const val DEVICE_DENSITY = "{p.Density}"

    @SuppressLint("HardwareIds")
    fun resolve(
        context: Context,
        configModel: ConfigModel,
        param: Any,
        extraParams: Map<String, String> = mapOf()
    ): Any {

        // Starts as the token itself, so any param that matches no branch, including a non-String
        // value, is returned as is.
        var result: Any = param

        val config = configModel.config
        // Read once and shared by LANGUAGE, GIGYA_LANGUAGE and LANGUAGE2; ATOS_LANGUAGE and
        // PARALYMPIC_KEY walk the same chain again.
        val languages = config.c().e()
        // when compares with equals, so a String must match a constant's text exactly, case
        // included; "{p.Device}" and "{p.device}" differ but both reach config.d().c().
        when (param) {
            LANGUAGE -> result = languages.c()
            ATOS_LANGUAGE -> result = config.c().e().d()
            GIGYA_LANGUAGE -> result = languages.e()
            DEVICE, DEVICE2, DEVICE3 -> result = config.d().c()
            DEVICE_DENSITY -> result = config.d().b()
            GIGYA_ID -> result = configModel.user.uid
            LANGUAGE2 -> result = languages.c()
            MOCK_BASE_URL -> result = "https://sample-stubs.example"
            PARALYMPIC_SWITCH -> result = configModel.paralympicsValue
            PARALYMPIC_KEY -> result = config.c().e().i()
            PLATFORM, PLATFORM2 -> result = "Android"
            USER_NATION -> result = config.c().o()
            // Settings.Secure.getString can return null, so this result may be null.
            DEVICE_ID -> result = Settings.Secure.getString(context.contentResolver,Settings.Secure.ANDROID_ID)
            IMPLEMENTATION_PROVIDER -> result = "Tokyo 2020 App"
            // The token is looked up in extraParams by its own text; callers that keep the empty
            // default, such as resolveFilters, get "".
            DEVICE_TOKEN -> result = extraParams[DEVICE_TOKEN] ?: ""

        }

        return result
    }

    fun resolveFilters(
        context: Context,
        configModel: ConfigModel,
        param: String,
        filters: List<j> = listOf()
    ): Any {
        // A filter with b() = "sport" answers "{p.filter.sport}" with its c(); when two filters
        // share b(), toMap keeps the later one.
        val filterMap = filters.map { filter ->
            "{p.filter." + filter.b() + "}" to filter.c()
        }.toMap()
        // FILTER_QUERY is checked before the map, so it wins even if a filter builds the same key.
        return when (param) {
            // Filters (b "sport", a "1", c "x") and (b "day", a "2", c "") give "sport=1"; an
            // empty list gives "".
            FILTER_QUERY -> filters.filter { it.c().isNotEmpty() }.joinToString(", ") { "${it.b()}=${it.a()}" }
            in filterMap -> filterMap[param] ?: ""
            else -> resolve(context, configModel, param)
        }
    }

    /**
     * Each track lookup takes the first enabled or showing track and falls back to "" when the
     * track list, the track, its quality or the value is missing.
     */
    fun resolveVideo(
        context: Context,
        configModel: ConfigModel,
        param: Any,
        player: Player,
        progress: Double,
        watchVideo: Double
    ): Any {
        return when (param) {
            AUDIO_LANGUAGE -> player.audioTracks?.find { it.isEnabled }?.label ?: ""
            SUB_LANGUAGE -> player.textTracks?.find { it.mode == TextTrackMode.SHOWING }?.label ?: ""
            BITRATE -> player.videoTracks?.find { it.isEnabled }?.activeQuality?.bandwidth?.toString() ?: ""
            // Both doubles go through the format extension with 2, while VIDEO_LENGHT uses the
            // plain toString of duration.
            VIDEO_PROGRESS -> progress.format(2)
            VIDEO_WATCH_TIME -> watchVideo.format(2)
            VIDEO_WIDTH -> player.videoTracks?.find { it.isEnabled }?.activeQuality?.width?.toString() ?: ""
            VIDEO_HEIGHT -> player.videoTracks?.find { it.isEnabled }?.activeQuality?.height?.toString() ?: ""
            VIDEO_LENGHT -> player.duration.toString()
            else -> resolve(context,configModel,param)
        }
    }

    fun resolveScreen(
        context: Context,
        configModel: ConfigModel,
        param: Any,
        watchTime: Int
    ): Any {
        return when (param) {
            // The count is returned as text, so 42 becomes "42".
            WATCH_TIME -> watchTime.toString()
            else -> resolve(context,configModel,param)
        }
    }

    fun resolveScroll(
        context: Context,
        configModel: ConfigModel,
        param: Any,
        scrollValue: String = ""
    ): Any {
        return when (param) {
            // The value is returned as given, so with the default this token resolves to "".
            SCROLL_DEPTH -> scrollValue
            else -> resolve(context,configModel,param)
        }
    }



}
