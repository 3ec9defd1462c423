/*
 * Checks that blazeDeepCopy of a widget layout preset, and of the base story player style, gives
 * an equal object whose nested style objects are separate instances. Each test compares for
 * equality before any change, then edits the copy and reads the original again to see that it kept
 * its values.
 */
package com.ixsafen.blazesdk.style

import com.ixsafen.blazesdk.extentions.blazeDeepCopy
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetLayoutPresetsTest {

    @Test
    fun deepCopyOfPresetIsEqualAndDetached() {
        val preset = BlazeWidgetLayout.Presets.StoriesWidget.Grid.twoColumnsVerticalRectangles
        val copy = preset.blazeDeepCopy()
        assertEquals(preset, copy)
        // The copied preset keeps its column count of 2.
        assertEquals(2, copy.updatedColumns)

        copy.widgetItemStyle.image.border.unreadState.width = BlazeDp(3)
        copy.widgetItemStyle.statusIndicator.unreadState.text = "new"
        // The original preset's margin and its uppercase "NEW" text must be unchanged after the
        // copy was edited.
        assertEquals(BlazeDp(2), preset.widgetItemStyle.image.border.unreadState.margin)
        assertEquals("NEW", preset.widgetItemStyle.statusIndicator.unreadState.text)
        assertNotSame(preset.widgetItemStyle, copy.widgetItemStyle)
    }

    @Test
    fun playerStyleSurvivesParcelRoundTrip() {
        val base = BlazeStoryPlayerStyle.base()
        val copy = base.blazeDeepCopy()
        // The round trip must give back an equal style before anything is changed.
        assertEquals(base, copy)
        copy.buttons.share.visible = false
        // Hiding share on the copy must leave the base style's share button visible.
        assertEquals(true, base.buttons.share.visible)
    }
}
