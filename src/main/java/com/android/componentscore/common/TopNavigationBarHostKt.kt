/*
 * Exposes TopBarWrapper as a static entry that takes a Composer and the changed and default ints
 * explicitly. asCompiled casts between composable and plain function types, so the two ways of
 * calling can meet.
 */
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
    fun TopBarWrapper(
        onItemClick: Function2<Offset, LinkItem, Unit>,
        modifier: Modifier?,
        content: Function3<PaddingValues, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The body closes over the three arguments and calls the composable TopBarWrapper, with
        // the content cast back to a composable lambda.
        val body: @Composable () -> Unit = {
            TopBarWrapper(onItemClick, modifier, content.asCompiled<@Composable (PaddingValues) -> Unit>())
        }
        // Cast to a function of Composer and Int, the body runs inside the composition of the
        // composer the caller passed in.
        body.asCompiled<Function2<Composer, Int, Unit>>().invoke(composer, 1)
    }
}

/**
 * A composable lambda handed on as the compiled function type that a decompiled caller passes (it takes the Composer
 * by hand). The cast is unchecked: a composable lambda is a function of every arity, which a checked cast to one
 * function type refuses.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asCompiled(): T = this as T
