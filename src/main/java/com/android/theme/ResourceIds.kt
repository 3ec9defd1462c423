/*
 * Describes a theme's image set as resource ids held in letter-named slots, plus default drawables
 * and a lookup from icon codes to slots. An implementing theme must supply every letter slot. The
 * default members return fixed drawables unless a theme overrides them. getImageResourceForCode
 * turns an icon code and a selection flag into one slot's id paired with a Boolean, so components
 * only need the code string to get a themed image.
 */
package com.android.theme

/**
 * The letter names are positions only; which icon uses a slot is decided by the table in
 * getImageResourceForCode, and some slots are mapped by no code.
 */
interface ResourceIds {
    // uppercase letters
    val resourceIdUpperA: Int
    val resourceIdUpperB: Int
    val resourceIdUpperC: Int
    val resourceIdUpperD: Int
    val resourceIdUpperE: Int
    val resourceIdUpperF: Int
    val resourceIdUpperG: Int
    val resourceIdUpperH: Int
    val resourceIdUpperI: Int
    val resourceIdUpperJ: Int
    val resourceIdUpperK: Int
    val resourceIdUpperL: Int
    val resourceIdUpperM: Int
    val resourceIdUpperN: Int
    val resourceIdUpperO: Int
    val resourceIdUpperP: Int
    val resourceIdUpperQ: Int
    val resourceIdUpperR: Int
    val resourceIdUpperS: Int
    val resourceIdUpperT: Int
    val resourceIdUpperU: Int
    val resourceIdUpperV: Int
    val resourceIdUpperW: Int
    val resourceIdUpperX: Int
    val resourceIdUpperY: Int
    val resourceIdUpperZ: Int


    // lowercase letters
    val resourceIdLowerA: Int
    /**
     * Sits after resourceIdLowerA; IconCode.QuicklinkOlympicEsports is the only code mapped to it.
     */
    val resourceIdLowerA0: Int
    val resourceIdLowerB: Int
    val resourceIdLowerC: Int
    val resourceIdLowerD: Int
    val resourceIdLowerE: Int
    val resourceIdLowerF: Int
    val resourceIdLowerG: Int
    val resourceIdLowerH: Int
    val resourceIdLowerI: Int
    val resourceIdLowerJ: Int
    val resourceIdLowerK: Int
    val resourceIdLowerL: Int
    val resourceIdLowerN: Int
    val resourceIdLowerO: Int
    val resourceIdLowerP: Int
    val resourceIdLowerQ: Int
    val resourceIdLowerR: Int
    val resourceIdLowerS: Int
    val resourceIdLowerT: Int
    val resourceIdLowerU: Int
    val resourceIdLowerV: Int
    val resourceIdLowerW: Int
    val resourceIdLowerX: Int
    val resourceIdLowerY: Int
    val resourceIdLowerZ: Int

    // Images components read by what they show; a theme's set may give its own
    val clearIcon: Int get() = R.drawable.clear_icon
    fun favoriteSelectedIcon(): Int = R.drawable.favorite_selected_icon
    fun favoriteUnselectedIcon(): Int = R.drawable.favorite_unselected_icon
    fun homeIcon(): Int = R.drawable.home_icon
    fun errorIcon(): Int = R.drawable.error_icon
    fun genericErrorImage(): Int = R.drawable.generic_error_image
    val icon: Int get() = R.drawable.default_icon
    // The splash screen's Lottie animation
    fun rawRes(): Int = R.raw.splash_animation


    /**
     * Looks up one icon code in a single when and pairs the slot id read from this object with a
     * Boolean. A code that matches no branch returns null, so callers must handle a missing icon.
     * Because results go through the abstract slots, each theme can swap images without editing
     * this table.
     */
    fun getImageResourceForCode(imageCode: String?, isSelected: Boolean): Pair<Int, Boolean>? {
        // Branches are compared by string equality in order, and the first match wins, so two
        // IconCode entries with equal codes would leave the later branch unreachable.
        return when (imageCode) {
            // The Boolean is true only for ExternalLink, Help, Language and RightArrow; every
            // other branch gives false.
            IconCode.About.code -> resourceIdUpperH to false
            IconCode.ExternalLink.code -> resourceIdLowerO to true
            IconCode.Help.code -> resourceIdLowerI to true
            IconCode.Language.code -> resourceIdUpperF to true
            // Shares resourceIdLowerP with ProfileMyFavorites, so both codes always show the same
            // image.
            IconCode.MoreFavourites.code -> resourceIdLowerP to false
            IconCode.QuicklinkAthletes.code -> resourceIdUpperJ to false
            IconCode.QuicklinkOlympicEsports.code -> resourceIdLowerA0 to false
            IconCode.QuicklinkParalympicGames.code -> resourceIdLowerX to false
            IconCode.QuicklinkSport.code -> resourceIdUpperS to false
            IconCode.Settings2.code -> resourceIdLowerT to false


            IconCode.User.code -> resourceIdUpperG to false
            IconCode.Notifications.code -> resourceIdLowerK to false
            IconCode.Privacy.code -> resourceIdLowerL to false
            IconCode.ProfileDelete.code -> resourceIdUpperA to false
            IconCode.ProfileMyFavorites.code -> resourceIdLowerP to false
            IconCode.ProfileLogOut.code -> resourceIdLowerU to false

            IconCode.Play.code -> resourceIdUpperI to false
            IconCode.Pause.code -> resourceIdUpperE to false

            IconCode.Calendar2.code -> resourceIdLowerF to false
            IconCode.Close.code -> resourceIdLowerD to false
            IconCode.PlayOverlay.code -> resourceIdLowerY to false

            IconCode.News.code -> resourceIdLowerG to false
            IconCode.Podcast.code -> resourceIdUpperX to false

            IconCode.ProfileNewsletter.code -> resourceIdUpperV to false
            IconCode.ProfilePassword.code -> resourceIdUpperC to false
            IconCode.RightArrow.code -> resourceIdUpperN to true
            IconCode.Search.code -> resourceIdUpperD to false
            IconCode.ShareApp.code -> resourceIdUpperW to false
            IconCode.Terms.code -> resourceIdUpperP to false
            IconCode.Theme.code -> resourceIdUpperO to false
            IconCode.CloseDialog.code -> resourceIdLowerH to false
            IconCode.NoMessage.code -> resourceIdLowerA to false

            // isSelected matters only for More, Home and MoreNotifications. For example, More
            // selected gives resourceIdUpperL and unselected gives resourceIdUpperB, the same
            // unselected id Home uses.
            IconCode.More.code -> (if (isSelected) resourceIdUpperL else resourceIdUpperB) to false
            IconCode.Home.code -> (if (isSelected) resourceIdUpperM else resourceIdUpperB) to false
            IconCode.MoreNotifications.code -> (if (isSelected) resourceIdUpperZ else resourceIdLowerK) to false
            IconCode.SrmInfoboxNews.code -> resourceIdLowerV to false
            IconCode.SrmInfoboxVideo.code -> resourceIdLowerS to false
            IconCode.SrmInfoboxLink.code -> resourceIdLowerZ to false
            IconCode.InfoRightArrow.code -> resourceIdUpperT to false
            IconCode.Story.code -> resourceIdLowerB to false


            else -> null
        }
    }
}
