package org.belratro.app.main

/**
 * The main screen's resources that its views read.
 */
object LayoutRes {
    val FRAGMENT_DEEPLINK_NAVIGATOR: Int = R.layout.belratro_fragment_deeplink_navigator
    val ACTIVITY_OLYMPICS: Int = R.layout.belratro_activity_olympics
}

object DimenRes {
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
