/*
 * Each integrated SDK implements this contract: init receives the configuration, its integration
 * entry of type l (possibly null) and fonts keyed by integer, launchActivity takes an optional
 * bundle, and fragment may be null.
 */
package com.android.app.framework.manager.sdk

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.android.app.ui.model.ConfigModel
import com.renrovo.android.feed.entity.l

/**
 * An SDK the configuration integrates: its id (the integration's), version, whether the device supports it and it
 * needs a signed-in user, how it starts, opens its screen or fragment, takes the push token and resets.
 */
interface Sdk {
    val id: String
    val version: String
    val isSupported: Boolean
    val fragment: Fragment?

    fun init(configModel: ConfigModel, integration: l?, latinFontMap: Map<Int, Typeface>)

    fun requireLogin(): Boolean

    fun launchActivity(activity: Activity, bundle: Bundle?)

    fun setPushToken(token: String)

    fun reset()
}
