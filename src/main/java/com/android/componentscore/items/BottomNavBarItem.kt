/*
 * Renders one bottom navigation entry as a centered column, with the caller's icon on top and then
 * an optional single-line title whose color depends on selection. The column carries the Button
 * role for accessibility. The two previews render prebuilt content lambdas inside
 * PreviewCompositionLocals.
 */
package com.android.componentscore.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.android.componentscore.common.PreviewCompositionLocals
import com.android.theme.ThemeValues

@Composable
fun BottomNavBarItem(
        modifier: Modifier? = Modifier,
        title: String,
        icon: @Composable () -> Unit,
        isSelected: Boolean = false,
        isIconOnly: Boolean,
) {
    val dimensions = ThemeValues.dimension
    val colors = ThemeValues.colors
    val typography = ThemeValues.typography
    Column(
            modifier = (modifier ?: Modifier).semantics(mergeDescendants = false) {
                role = Role.Button
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is emitted first, so it sits above the label in the top-arranged column.
        icon.invoke()
        // Icon-only items still show their title while selected.
        if (!isIconOnly || isSelected) {
            Text(
                    modifier = Modifier.padding(
                            top = dimensions.navLabelTopPadding()
                    ),
                    text = title,
                    color = if (isSelected) colors.selected else colors.fieldText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.navBarLabelStyle()
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun BottomNavBarItem_Active_Preview() {
    PreviewCompositionLocals(content = BottomNavBarItemLambdas.selectedLabelLambda)
}

@Preview(showBackground = true)
@Composable
private fun BottomNavBarItem_Preview() {
    PreviewCompositionLocals(content = BottomNavBarItemLambdas.labelLambda)
}
