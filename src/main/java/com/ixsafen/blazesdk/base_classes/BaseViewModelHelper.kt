/*
 * Reads a single flag from the loaded app configuration; while no configuration or flag is
 * present, the answer is false.
 */
package com.ixsafen.blazesdk.base_classes

import com.ixsafen.blazesdk.app_configurations.AppConfigManager

internal object BaseViewModelHelper {

    /** Whether the app configuration asks for the content's extra info in analytics events. */
    fun isExtraInfoEnabled(): Boolean = AppConfigManager.appConfigurations?.configurations?.analyticsAddExtraInfo == true
}
