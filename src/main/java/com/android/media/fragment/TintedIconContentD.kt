/*
 * Composable lambda object that renders one fixed drawable resource with a tint filter of the
 * supplied colour; no content description is given, so accessibility treats it as decorative.
 */
package com.android.media.fragment

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.android.media.R

internal class TintedIconContentD(private val color: Color) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(painter = painterResource(id = R.drawable.drawable4), contentDescription = null, colorFilter = ColorFilter.tint(color))
    }
}
