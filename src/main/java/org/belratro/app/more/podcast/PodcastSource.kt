/*
 * Lists six podcast apps as constants, each pairing the app's Android package name with the key
 * string held in linkConfigKey; values() keeps this declaration order.
 */
package org.belratro.app.more.podcast

/**
 * The podcast apps the podcasts page links to: each app's package and the remote config key of
 * the show's link in it (the app's name: no source gives the keys).
 */
enum class PodcastSource(val packageName: String, val linkConfigKey: String) {
    SPOTIFY("com.spotify.music", "spotify"),
    GOOGLE_PODCAST("com.google.android.apps.podcasts", "googlePodcasts"),
    PODBEAN("com.podbean.app.podcast", "podbean"),
    CASTBOX("fm.castbox.audiobook.radio.podcast", "castbox"),
    POCKET_CASTS("au.com.shiftyjelly.pocketcasts", "pocketCasts"),
    STITCHER("com.stitcher.app", "stitcher"),
}
