/*
 * Registers an Sdk entry under the gigya ID. It reports a fixed version, always counts as
 * supported, needs no login and offers no fragment.
 */
package com.android.app.framework.manager.sdk

import android.app.Activity
import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.ui.model.ConfigModel
import com.renrovo.android.feed.entity.l
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GigyaSdk @Inject constructor(
    private val application: Application,
    private val analyticsManager: AnalyticsManager
) : Sdk {

    override val id = SDK_ID

    /**
     * A fixed string, not read from any library.
     */
    override val version: String
        get() = "5.1.2"

    /**
     * Fixed true, unlike Fanhub, so no config affects it.
     */
    override val isSupported: Boolean = true

    /**
     * Returns false, so callers see no login requirement.
     */
    override fun requireLogin() = false

    override fun init(configModel: ConfigModel, integration: l?, latinFontMap: Map<Int, Typeface>) {
    }

    override val fragment: Fragment?
        get() = null

    override fun launchActivity(activity: Activity, bundle: Bundle?) {

    }

    override fun setPushToken(token: String) {

    }

    override fun reset() {

    }

    companion object {
        const val SDK_ID = "gigya"

        private const val TAG = "GigyaManager"
    }
}
