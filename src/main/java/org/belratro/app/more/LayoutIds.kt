/*
 * Collects the More section's fragment layout resource ids so each screen inflates its layout by
 * one name; every value is an R.layout id for an inflater, not a view.
 */
package org.belratro.app.more

/**
 * The More section's screen layouts.
 */
object LayoutIds {
    val ABOUT: Int = R.layout.belratro_fragment_about
    val fragmentMore: Int = R.layout.belratro_fragment_more
    val athletes: Int = R.layout.belratro_fragment_athletes
    val fragment_podcasts: Int = R.layout.belratro_fragment_podcasts
    val fragment_web_view: Int = R.layout.belratro_fragment_webview
    val favouritesPageWrapper: Int = R.layout.belratro_fragment_favourites_page_wrapper
    val FAVOURITES: Int = R.layout.belratro_fragment_favourites
    val fragment_settings: Int = R.layout.belratro_fragment_settings
}
