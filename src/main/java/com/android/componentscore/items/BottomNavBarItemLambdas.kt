package com.android.componentscore.items

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.android.theme.ThemeValues

/***
 * This object stores the composable lambda instances used by the BottomNavBarItem implementation.
 */
internal object BottomNavBarItemLambdas {
    /**
     * Shared unselected icon, tinted with olympicColor63; labelLambda passes this same instance as
     * its icon.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = ThemeValues.icons.homeIcon()),
            contentDescription = "",
            tint = ThemeValues.colors.olympicColor63,
        )
    }

    val labelLambda: @Composable () -> Unit = {
        BottomNavBarItem(
            title = "Home",
            icon = iconLambda,
            isIconOnly = false,
        )
    }

    /**
     * Same home icon as iconLambda but tinted selected, so the selected state differs only
     * by colour.
     */
    val selectedIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = ThemeValues.icons.homeIcon()),
            contentDescription = "",
            tint = ThemeValues.colors.selected,
        )
    }

    /**
     * Differs from labelLambda only in selected = true and in using selectedIconLambda.
     */
    val selectedLabelLambda: @Composable () -> Unit = {
        BottomNavBarItem(
            title = "Home",
            icon = selectedIconLambda,
            isSelected = true,
            isIconOnly = false,
        )
    }
}
