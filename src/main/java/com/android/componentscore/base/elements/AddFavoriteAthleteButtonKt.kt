/*
 * Draws an athlete's favourite state as a translucent rounded box with a centred icon, and sets
 * the box's accessibility description. Both the icon and the description are chosen from
 * itemModel.isFavorite, and all colours, sizes and icons come from ThemeValues.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.android.coreui.modelnew.items.AthleteItemModel
import com.android.theme.ThemeValues
import com.android.translations.translatedString

@Composable
fun AddFavoriteAthleteButton(
    modifier: Modifier,
    itemModel: AthleteItemModel
) {
    // The description is resolved before the Box so the semantics block below can read it; a
    // favourite athlete gets the unfavourite key and any other athlete gets the favourite key.
    val description = translatedString(
        if (itemModel.isFavorite) {
            "athletes_slider_unfavourite_button_accessibility"
        } else {
            "athletes_slider_favourite_button_accessibility"
        }
    )

    // The background is drawn at 80% of the theme colour's opacity and shaped by the theme corner
    // radius, after whatever the caller's modifier already applies.
    Box(
        modifier = modifier
            .background(
                color = ThemeValues.colors.buttonBackground.copy(alpha = 0.8f),
                shape = RoundedCornerShape(ThemeValues.dimension.cornerRadius)
            )
            .semantics {
                contentDescription = description
            },
        contentAlignment = Alignment.Center,
    ) {

        // This tests the same flag as the description, so the icon and the spoken text always
        // describe the same state.
        val icon = if (itemModel.isFavorite) {
            ThemeValues.icons.favoriteSelectedIcon()
        } else {
            ThemeValues.icons.favoriteUnselectedIcon()
        }
        Icon(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier
                .size(ThemeValues.dimension.iconSize),
            tint = ThemeValues.colors.iconTint,
        )
    }
}
