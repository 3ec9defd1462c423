package com.android.componentscore.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.android.coreui.modelnew.items.LinkItem

/**
 * Entry for callers that pass the Composer by hand (the changed and default masks of the
 * lowered TopBarWrapper).
 */
object TopNavigationBarHostKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    fun TopBarWrapper(
        onItemClick: Function2<Offset, LinkItem, Unit>,
        modifier: Modifier?,
        content: Function3<PaddingValues, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val body = TopBarWrapperCall(onItemClick, modifier, content as @Composable (PaddingValues) -> Unit)
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}

private class TopBarWrapperCall(
    private val onItemClick: (Offset, LinkItem) -> Unit,
    private val modifier: Modifier?,
    private val content: @Composable (PaddingValues) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopBarWrapper(onItemClick, modifier, content)
    }
}
