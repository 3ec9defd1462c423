/*
 * Maps image key strings from content to local drawable resources, and picks the navigation bar
 * background for a section layout. Both functions choose between an Olympic and a Paralympic
 * drawable from a flag. The background lookup also lets a style value override that choice.
 */
package com.android.app.ui.model

import com.android.app.R

object TokyoImages {
    /**
     * Only the keys declared here resolve to a drawable, and incoming keys must match them
     * exactly.
     */
    private const val IC_DOWNLOAD = "d3:images:download_file"
    private const val IC_BACK = "d3:images:navigation_bar:back"
    private const val IC_NAV_BAR_CLOSE = "d3:images:navigation_bar:close"
    private const val IC_NAV_BAR_GAME = "d3:images:navigation_bar:game"
    private const val IC_NAV_BAR_LENS = "d3:images:navigation_bar:lens"
    private const val IC_NAV_BAR_LIST = "d3:images:navigation_bar:list"
    private const val IC_NAV_BAR_LOGO_TORCH = "d3:images:navigation_bar:torch"
    private const val IC_NAV_BAR_LOGO = "d3:images:navigation_bar:logo"
    private const val IC_NAV_BAR_MAP = "d3:images:navigation_bar:map"
    private const val IC_NAV_BAR_SEARCH = "d3:images:navigation_bar:search"
    private const val IC_NOTIFICATIONS = "d3:images:notifications"
    private const val IC_SHARE = "d3:images:navigation_bar:share"
    private const val IC_INTERNAL_LINK = "d3:images:internal_link"
    private const val IC_EXTERNAL_LINK = "d3:images:external_link"
    private const val IC_FAVOURITES = "d3:images:favourites"
    private const val IC_RELATED = "d3:images:navigation_bar:related"
    private const val IC_SWITCH_LOGO = "d3:images:olympics_logo"
    private const val IC_SWITCH_LOGO_PARALYMPICS = "d3:images:paralympics_logo"
    private const val IC_INFO = "d3:images:info"

    // Tab bar icons
    private const val IC_TAB_LATEST = "d3:images:tab:latest"
    private const val IC_TAB_MEDALS = "d3:images:tab:medals"
    private const val IC_TAB_SCHEDULE = "d3:images:tab:schedule"
    private const val IC_TAB_EXPLORE = "d3:images:tab:explore"
    private const val IC_TAB_MORE = "d3:images:tab:more"

    /**
     * Compares the key by exact, case-sensitive equality. Any other key, an empty one included,
     * returns 0, which is not a valid resource id. isParalympic only affects the two logo keys;
     * for example, IC_NAV_BAR_LOGO with true gives logo_tokyo2020_paralympics.
     */
    fun getImageResource(imgUrl: String, isParalympic: Boolean = false) = when (imgUrl) {
        IC_NAV_BAR_SEARCH -> R.drawable.ic_search_white
        IC_NAV_BAR_CLOSE -> R.drawable.ic_close_white
        IC_SHARE -> R.drawable.ic_share
        IC_NAV_BAR_LOGO_TORCH -> if (isParalympic) R.drawable.logo_tokyo2020_torch_paralympics else R.drawable.logo_tokyo2020_torch
        IC_SWITCH_LOGO_PARALYMPICS -> R.drawable.img_logo_tokyo_2020_paralympic
        IC_EXTERNAL_LINK -> R.drawable.ic_open_outside
        IC_DOWNLOAD -> R.drawable.ic_download
        IC_RELATED -> R.drawable.ic_related
        IC_TAB_LATEST -> R.drawable.ic_latest
        IC_TAB_MEDALS -> R.drawable.ic_medals
        IC_TAB_SCHEDULE -> R.drawable.ic_schedule
        IC_NOTIFICATIONS -> R.drawable.ic_bell_brown
        IC_NAV_BAR_MAP -> R.drawable.ic_map
        IC_INTERNAL_LINK -> R.drawable.ic_internal_link
        IC_INFO -> R.drawable.ic_info_simple
        IC_TAB_EXPLORE -> R.drawable.ic_explore
        IC_TAB_MORE -> R.drawable.ic_more
        IC_BACK -> R.drawable.ic_arrow_left
        IC_NAV_BAR_GAME -> R.drawable.ic_fanzone
        IC_NAV_BAR_LENS -> R.drawable.ic_samsung
        IC_NAV_BAR_LIST -> R.drawable.ic_list
        IC_NAV_BAR_LOGO -> if (isParalympic) R.drawable.logo_tokyo2020_paralympics else R.drawable.logo_tokyo2020
        IC_SWITCH_LOGO -> R.drawable.img_logo_tokyo_2020
        IC_FAVOURITES -> R.drawable.ic_fav_unselected
        else -> 0
    }

    /**
     * A non-null style value takes priority over the flag, and a null isParalympic counts as
     * false. For example, NAVIGATION_BAR_LARGE with a null style and a null flag gives bkg_navbar,
     * and the same call with true gives bkg_navbar_para.
     */
    fun getNavBarBackgroundResource(sectionLayout: TokyoSectionLayout,
                                    style: TokyoStyle?,
                                    isParalympic: Boolean?) = when(sectionLayout){
        // The torch and large layouts both read style.navBarBackground; every other layout reads
        // smallNavBarBackground instead.
        TokyoSectionLayout.NAVIGATION_BAR_TORCH -> style?.navBarBackground ?: if (isParalympic == true) R.drawable.bkg_navbar_torch_paralympics else R.drawable.bkg_navbar_torch
        TokyoSectionLayout.NAVIGATION_BAR_LARGE -> style?.navBarBackground ?: if (isParalympic == true) R.drawable.bkg_navbar_para else R.drawable.bkg_navbar
        else -> style?.smallNavBarBackground ?: if (isParalympic == true) R.drawable.bkg_navbar_small_para else R.drawable.bkg_navbar_small
    }
}
