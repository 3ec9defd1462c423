/*
 * Holds a user's notification choices. Its flags pick which suffixed topics Notifications adds,
 * and eventCodeList gives the keys for event topics.
 */
package com.android.app.entity

class NotificationsEntity(var enabled: Boolean = false,
                          private var fromOnBoarding: Boolean = false,
                          var startEvent: Boolean = false,
                          var startMedalEvent: Boolean = false,
                          var endEvent: Boolean = false,
                          var endMedalEvent: Boolean = false,
                          var medallist: Boolean = false,
                          var brokenRecord: Boolean = false,
                          var eventCodeList: MutableList<String> = mutableListOf<String>()) {

    //    modalità notifiche avanzate
    fun isAdvanced(): Boolean = this.startEvent || this.startMedalEvent || this.endEvent || this.endMedalEvent || this.medallist || this.brokenRecord

    /**
     * True only when enabled and the constructor set fromOnBoarding; no other member changes that
     * field.
     */
    fun enabledFromOnBoarding(): Boolean = this.enabled && this.fromOnBoarding

    companion object {
        /**
         * The event flags stay false, so isAdvanced() returns false for this result.
         */
        fun chosenFromOnBoarding() = NotificationsEntity(enabled = true, fromOnBoarding = true)
    }
}
