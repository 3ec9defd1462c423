/*
 * Collects the string resource ids that the watch screens look up by name, so callers read a
 * property here instead of naming the resource directly. Several properties map to the same
 * resource, so each name does not have its own string.
 */
package org.belratro.app.watch

/**
 * The watch screens' texts that the code reads by name.
 */
object HistoryNavigationIds {
    val toolbarTitle = R.string.belratro_watch_title
    /**
     * messageRes and errorMessage hold the same resource id, so editing that one string changes
     * what both names show.
     */
    val messageRes = R.string.belratro_watch_error_message
    val actionRes = R.string.belratro_watch_retry
    val errorTitle = R.string.belratro_watch_error_title
    val errorMessage = R.string.belratro_watch_error_message
    /**
     * originalsTitle and originals also share one id.
     */
    val originalsTitle = R.string.belratro_watch_originals
    val originals = R.string.belratro_watch_originals
    val sectionTitle = R.string.belratro_watch_episodes
    val readMore = R.string.belratro_watch_read_more
    val liveNow = R.string.belratro_watch_live_now
    val loadMore = R.string.belratro_watch_load_more
    val highlightedEvent = R.string.belratro_watch_highlighted_event
    val lastEventReplays = R.string.belratro_watch_last_event_replays
    val LOAD_MORE_REPLAYS = R.string.belratro_watch_load_more_replays
    val SELECTED = R.string.belratro_watch_calendar_stream
    val UNSELECTED = R.string.belratro_watch_calendar_streams
}
