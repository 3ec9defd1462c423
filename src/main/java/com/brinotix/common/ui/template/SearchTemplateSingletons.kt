/*
 * Holds one shared lazy-item lambda wrapping SearchTemplateSpacer, built once when the object
 * loads, with the same key that the spacer's render traces.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object SearchTemplateSingletons {
    @Suppress("UNCHECKED_CAST")
    val spacerItem: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(1810098570, false, SearchTemplateSpacer) as Function3<LazyItemScope, Composer, Int, Unit>
}
