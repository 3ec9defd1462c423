/*
 * Connects analytics calls to the Branch SDK through its shared instance. Configure and disable
 * switch Branch tracking on and off, identify passes the user and anonymous ids to Branch, and
 * track reacts to nothing but the logout event.
 */
package com.brinotix.common.framework.manager.analytics.tracker

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.UserEntity
import com.android.coreui.model.ConfigModel
import com.brinotix.common.framework.manager.analytics.AnalyticsTracker
import io.branch.referral.Branch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BranchTracker @Inject constructor() : AnalyticsTracker {

    companion object {
        /**
         * The dollar sign is concatenated so Kotlin does not read it as a string template, leaving
         * a literal key that starts with a dollar sign.
         */
        const val SEGMENT_ANONYMOUS_ID_KEY = "$" + "segment_anonymous_id"
    }

    override fun setUserId(userId: String?) {
        super.setUserId(userId)
    }

    override fun track(event: AnalyticsEvent4) {
        if (event is AnalyticsEvent4.OidLogoutEvent) {
            Branch.getInstance().logout()
        }
    }

    override fun registerProperties(map: Map<String, String>) {
        super.registerProperties(map)
    }

    override fun configure(configModel: ConfigModel) {
        Branch.getInstance().disableTracking(false)
    }

    override fun identify(anonymousId: String?, userId: String?, properties: Map<String, Any>?) {
        // Without an anonymous id nothing is sent, not even a non-empty user id; the identity is
        // set only for a non-empty user id.
        anonymousId ?: return
        val branchInstance = Branch.getInstance()
        if ((userId?.length ?: 0) > 0) {
            branchInstance.setIdentity(userId.orEmpty())
        }

        branchInstance.setRequestMetadata(SEGMENT_ANONYMOUS_ID_KEY, anonymousId)
    }

    override fun setUserProfile(userEntity: UserEntity) {
        super.setUserProfile(userEntity)
    }

    override fun disable(onInit: Boolean) {
        Branch.getInstance().disableTracking(true)
    }

    override fun reset() {
        super.reset()
    }
}
