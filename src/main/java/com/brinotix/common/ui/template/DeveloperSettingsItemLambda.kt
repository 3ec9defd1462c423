package com.brinotix.common.ui.template

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.android.componentscore.base.elements.Separator

/*
  List item of the developer settings template that shows a separator
 */
object DeveloperSettingsItemLambda : @Composable (LazyItemScope) -> Unit {
    /**
     * The scope is unused, and each invocation draws only a separator.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) = Separator()
}
