/*
 * Gathers the More screen's menu resource, the athletes grid span count resource and the search
 * action's menu item id.
 */
package org.belratro.app.more

/**
 * The More screen's options menu and its item ids.
 */
object MoreMenu {
    val menuMore: Int = R.menu.belratro_menu_more
}

object MoreIntegers {
    val spanCount: Int = R.integer.belratro_athletes_span_count
}

object MenuIds {
    val actionSearch: Int = R.id.belratro_action_search
}
