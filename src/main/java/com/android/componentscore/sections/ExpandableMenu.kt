/*
 * Shows a menu section as a tappable title followed, when open, by every option in a plain column.
 * The open flag is local UI state only; toggling it never changes the section model.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.android.componentscore.common.LocalViewProvider
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.MenuListSection
import com.android.theme.ThemeValues

/**
 * The menu's title as a header that opens and closes the list of its options; the options are
 * drawn by the view provider. The menu starts closed.
 */
@Composable
fun ExpandableMenu(model: MenuListSection, navigationListener: NavigationListener?) {
    // rememberSaveable keeps the open flag across configuration changes such as rotation, so a
    // menu that was opened stays open.
    var expanded by rememberSaveable { mutableStateOf(false) }
    val viewProvider = LocalViewProvider.current
    Column(modifier = Modifier.fillMaxWidth()) {
        // The header's whole width toggles the flag, and because clickable comes before padding,
        // the padded area is tappable too.
        Text(
            text = model.title,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .padding(ThemeValues.dimension.sectionPadding),
            color = ThemeValues.colors.textPrimary,
            style = ThemeValues.typography.sectionTitle
        )
        // When the menu opens, all options are composed at once rather than lazily, so a long menu
        // builds every row. Each option gets a bare Modifier.
        if (expanded) {
            model.items.forEach { item ->
                viewProvider.provideItem(Modifier, item, model, false, navigationListener)()
            }
        }
    }
}
