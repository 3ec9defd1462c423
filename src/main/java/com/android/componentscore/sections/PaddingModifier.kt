/*
 * Maps a modifier to one that appends 40 dp of top padding after its existing modifiers.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object PaddingModifier : Function1<Modifier, Modifier> {
    override fun invoke(baseModifier: Modifier): Modifier {
        return baseModifier.padding(top = 40.dp)
    }
}
