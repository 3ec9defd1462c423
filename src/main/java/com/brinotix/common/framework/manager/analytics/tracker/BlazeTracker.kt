/*
 * Implements the analytics tracker contract without a backend of its own. User id, tracking,
 * property registration, identify, profile and reset all forward to the interface's own
 * implementations, while configure and disable only write a debug log line.
 */
package com.brinotix.common.framework.manager.analytics.tracker

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.UserEntity
import com.android.coreui.model.ConfigModel
import com.brinotix.common.framework.manager.analytics.AnalyticsTracker
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BlazeTracker @Inject constructor() : AnalyticsTracker {

    override fun setUserId(userId: String?) {
        super.setUserId(userId)
    }

    override fun track(event: AnalyticsEvent4) {
        super.track(event)
    }

    override fun registerProperties(map: Map<String, String>) {
        super.registerProperties(map)
    }

    /**
     * Nothing is initialised when enabling; only the log entry is produced, and disable likewise
     * logs without changing any state.
     */
    override fun configure(configModel: ConfigModel) {
        Timber.d("Blaze Tracking is enabled")
    }

    override fun identify(anonymousId: String?, userId: String?, properties: Map<String, Any>?) {
        super.identify(anonymousId, userId, properties)
    }

    override fun setUserProfile(userEntity: UserEntity) {
        super.setUserProfile(userEntity)
    }

    override fun disable(onInit: Boolean) {
        Timber.d("Blaze Tracking is disabled, all modules will be hidden")
    }

    override fun reset() {
        super.reset()
    }
}
