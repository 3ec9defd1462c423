/*
 * Holds one shared composable lambda wrapping NotificationSettingsContent, built once with the
 * same key that its render passes to traceEventStart.
 */
package com.brinotix.common.ui.template

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object NotificationSettingsSingletons {
    @Suppress("UNCHECKED_CAST")
    val topBar: Function2<Composer, Int, Unit> =
        composableLambdaInstance(237983018, false, NotificationSettingsContent) as Function2<Composer, Int, Unit>
}
