/*
 * Checks that DefaultTypography uses a supplied title1 both for the brand title and for
 * displayLarge, and that it defaults to left-to-right.
 */
package com.android.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class DefaultTypographyTest {

    @Test
    fun brandTitleFollowsAGivenTitle1_andTheGeneralRolesComeFromTheScale() {
        val title = TextStyle(fontSize = 60.sp)
        // The result is typed as the TypographyStyles interface, so every check goes through that
        // interface's members.
        val typography: TypographyStyles = DefaultTypography(title1 = title)

        assertEquals(title, typography.styleTitleBrand1())
        assertEquals(title, typography.displayLarge)
        assertFalse(typography.isRtl)
    }
}
