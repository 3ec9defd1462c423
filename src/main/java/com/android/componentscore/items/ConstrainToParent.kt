package com.android.componentscore.items

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links all four edges to the parent.
 */
internal val ConstrainToParent: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
