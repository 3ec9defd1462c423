/*
 * Holds one shared separator item lambda, typed as a LazyItemScope extension for lazy lists.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object DeveloperSettingsSingletons {
    val itemContent: @Composable LazyItemScope.() -> Unit = DeveloperSettingsItemLambda
}
