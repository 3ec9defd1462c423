/*
 * Collects resource ids of the main screen's layouts, a dimension, view ids and strings in
 * singleton objects, letting other code refer to them by name. Only LayoutRes marks its values
 * @JvmField, which makes them plain static fields to Java callers; the other objects expose theirs
 * to Java through getters on INSTANCE.
 */
package org.belratro.app.main

/**
 * The main screen's resources that its views read.
 */
object LayoutRes {
    @JvmField
    val FRAGMENT_DEEPLINK_NAVIGATOR: Int = R.layout.belratro_fragment_deeplink_navigator
    @JvmField
    val ACTIVITY_OLYMPICS: Int = R.layout.belratro_activity_olympics
    /**
     * Holds the same id MediaAdModel returns from getDefaultLayout, as do the constants for the
     * empty playlist, live stream, playlist title, podcast, error and title rows with their
     * models.
     */
    @JvmField
    val ITEM_MEDIA_DETAILS_AD: Int = R.layout.belratro_item_media_details_ad
    @JvmField
    val ITEM_MEDIA_DETAILS_EMPTY_PLAYLIST: Int = R.layout.belratro_item_media_details_empty_playlist
    @JvmField
    val ITEM_MEDIA_DETAILS_LIVE_STREAM_SMALL: Int = R.layout.belratro_item_media_details_live_stream_small
    @JvmField
    val ITEM_MEDIA_DETAILS_PLAYLIST_TITLE: Int = R.layout.belratro_item_media_details_playlist_title
    @JvmField
    val ITEM_MEDIA_DETAILS_PODCAST_SMALL: Int = R.layout.belratro_item_media_details_podcast_small
    @JvmField
    val ITEM_MEDIA_DETAILS_TV_CHANNEL_HEADER: Int = R.layout.belratro_item_media_details_tv_channel_header
    @JvmField
    val ITEM_MEDIA_DETAILS_VIDEO_SMALL: Int = R.layout.belratro_item_media_details_video_small
    @JvmField
    val ITEM_MEDIA_ERROR: Int = R.layout.belratro_item_media_error
    @JvmField
    val ITEM_MEDIA_TITLE: Int = R.layout.belratro_item_media_title
}

object DimenRes {
    /**
     * A resource id, not a size in pixels; resolve it through Resources to get the dimension.
     */
    val clickSlop: Int = R.dimen.belratro_click_slop
}

object IdRes {
    val clickableState: Int = R.id.belratro_clickable_state
    val navHostFragment: Int = R.id.belratro_nav_host_fragment
    val destinationDeeplinkNavigator: Int = R.id.belratro_destination_deeplink_navigator
}

object StringRes {
    val clickableContainerTag: Int = R.string.belratro_clickable_container_tag
    val more_news: Int = R.string.belratro_more_news
    val videoPlaylistTitle: Int = R.string.belratro_media_playlist_videos
    val livePlaylistTitle: Int = R.string.belratro_media_playlist_live
    val podcastPlaylistTitle: Int = R.string.belratro_media_playlist_podcasts
}
