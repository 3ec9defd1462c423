/*
 * A plain JVM test with no Robolectric: it checks the Chinese and Latin typographies through the
 * TypographyStyles roles, their Latin-font flags and their sample text.
 */
package com.brinotix.theme_games

import androidx.compose.ui.unit.sp
import com.android.theme.typography.TypographyStyles
import com.brinotix.theme_games.typography.ChineseGamesTypography
import com.brinotix.theme_games.typography.LatinGamesTypography
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GamesTypographyTest {

    @Test
    fun gamesScaleIsReadThroughTheThemeRolesWithTheScriptsSamples() {
        val chinese: TypographyStyles = ChineseGamesTypography()
        assertEquals(40.sp, chinese.displayLarge.fontSize)
        // The role accessor and the scale's title style give the same style.
        assertEquals(chinese.styleTitle1(), chinese.displayLarge)
        assertFalse(chinese.hasLatinFont())
        // Each script's typography carries its own sample text.
        assertEquals("体育", chinese.category)

        val latin: TypographyStyles = LatinGamesTypography()
        assertTrue(latin.hasLatinFont())
        assertEquals("Lorem ipsum", latin.category)
    }
}
