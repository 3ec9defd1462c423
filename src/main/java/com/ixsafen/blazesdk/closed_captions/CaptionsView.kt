/*
 * A text view that renders subtitles for one page. loadCaptions downloads the file on an IO
 * thread, parses it into timed cue groups and stores them on the main thread. showAt then filters
 * those groups by the playback position and shows their text, hiding the view when nothing
 * matches. prepare styles the view and hides it, and destroy cancels all loading and drops the
 * cues.
 */
package com.ixsafen.blazesdk.closed_captions

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.subrip.SubripParser
import androidx.media3.extractor.text.webvtt.WebvttParser
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Shows a page's captions: [loadCaptions] fetches a WebVTT (or SubRip) file, and [showAt] shows the cues of a
 * playback position.
 */
internal class CaptionsView(context: Context) : AppCompatTextView(context) {

    /**
     * Loads run in this scope; once destroy cancels it, new loads never start.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var cues: List<CuesWithTiming> = emptyList()
    private var loading: Job? = null

    /** True once the view is set up and can take a captions file. */
    var isReady = false
        private set

    fun prepare() {
        setTextColor(Color.WHITE)
        setBackgroundColor(0x99000000.toInt())
        gravity = Gravity.CENTER
        text = ""
        visibility = GONE
    }

    fun loadAndInitialize(onReady: () -> Unit) {
        isReady = true
        onReady()
    }

    fun loadCaptions(url: String) {
        // Only the newest URL's load should finish, so an earlier load that is still running is
        // cancelled first.
        loading?.cancel()
        loading = scope.launch {
            cues = try {
                withContext(Dispatchers.IO) { parse(url, fetch(url)) }
            } catch (e: Exception) {
                BlazeSDK.globalThrowableCatcher(e, null)
                emptyList()
            }
        }
    }

    fun showAt(positionMs: Long) {
        // Cues are timed in microseconds: 1500 ms becomes 1,500,000 µs, which falls inside a cue
        // from 1,000,000 to 2,000,000 but not inside one starting at 2,000,000.
        val us = positionMs * 1000
        val shown = cues.filter { us >= it.startTimeUs && us < it.endTimeUs }.flatMap { it.cues }
        text = shown.mapNotNull(Cue::text).joinToString("\n")
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun destroy() {
        scope.cancel()
        cues = emptyList()
    }

    private fun fetch(url: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    private fun parse(url: String, data: ByteArray): List<CuesWithTiming> {
        // Anything not ending in .srt, in any letter case, is parsed as WebVTT.
        val parser: SubtitleParser = if (url.endsWith(".srt", ignoreCase = true)) SubripParser() else WebvttParser()
        val out = mutableListOf<CuesWithTiming>()
        parser.parse(data, SubtitleParser.OutputOptions.allCues()) { out.add(it) }
        return out
    }
}
