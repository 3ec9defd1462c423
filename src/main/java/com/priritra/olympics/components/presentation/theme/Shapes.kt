package com.priritra.olympics.components.presentation.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The Olympics Theme Shapes. These simply hold values of types [RoundedCornerShape] and [Shape] to represent the
 * shapes of portions of UI such as the corners of a card.
 *
 * [defaultRoundedCornerShape] should be used for the most general use cases.
 * [flagShape] is for (naturally) the shape of flags
 * [calendarItemShape] is for the shape of items within calendar view of sports by day
 *
 * The values of these shapes will depend on your app and might be RoundedCornerShape(0.dp) for sheer
 * rectangular components, or RoundedCornerShape(100) for rounded ones.
 */
data class Shapes(
    val defaultRoundedCornerShape: RoundedCornerShape = RoundedCornerShape(4.dp),
    val expandedItemShape: RoundedCornerShape =
        RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
    val flagShape: RoundedCornerShape = RoundedCornerShape(2.dp),
    val calendarItemShape: RoundedCornerShape = RoundedCornerShape(2.dp),
    val primaryButtonShape: Shape = RoundedCornerShape(2.dp),
    val secondaryButtonShape: Shape = RoundedCornerShape(2.dp),
    val tertiaryButtonShape: Shape = RoundedCornerShape(2.dp),
    val filterButtonShape: Shape = RoundedCornerShape(12.dp),
    val medalTableWidgetShape: Shape = RoundedCornerShape(12.dp),
    val applyPillButtonShape: Shape = RoundedCornerShape(20.dp),
    val smallRadiusShape: Shape = RoundedCornerShape(8.dp),
)
