/*
 * Defines the contract each analytics tracker implements; only configure and disable must be
 * overridden, the rest default to doing nothing.
 */
package com.brinotix.common.framework.manager.analytics

import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.UserEntity
import com.android.coreui.model.ConfigModel

interface AnalyticsTracker {

    fun configure(configModel: ConfigModel)

    fun identify(anonymousId: String?, userId: String?, properties: Map<String, Any>? = null) {}

    fun track(event: AnalyticsEvent) {}

    fun registerProperties(map: Map<String, String>) {}

    fun setUserProfile(userEntity: UserEntity) {}

    /**
     * The manager passes true from init and false from consent updates.
     */
    fun disable(onInit: Boolean)

    fun reset() {}

    fun setUserId(id: String?) {}
}
