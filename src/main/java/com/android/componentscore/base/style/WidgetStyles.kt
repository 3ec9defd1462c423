/*
 * Builds three story widget layouts: a row of circles, a row of vertical rectangles and a
 * two-column grid. Each starts from a deep copy of a library preset and overrides its colours,
 * fonts, sizes and status badges. The builders are composable because they read ThemeValues
 * colours and translated strings, so they can only run during composition. Each nested style
 * object is copied before it is edited and then assigned back, so the edits land on copies and not
 * on the preset instances. Fonts come from the caller's PoppinsFonts, and the areRingsAnimated
 * flag toggles the animated thumbnail in every layout.
 */
package com.android.componentscore.base.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb

import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.ixsafen.blazesdk.extentions.blazeDeepCopy
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout

/**
 * Stateless holder of layout builders; each call returns a fresh layout object.
 */
object WidgetStyles {

    /**
     * Circular row layout; areRingsAnimated defaults to false, so the thumbnail animation stays
     * off unless the caller asks for it.
     */
    @Composable
    fun circular(fonts: PoppinsFonts, areRingsAnimated: Boolean = false): BlazeWidgetLayout {
        // Theme colours are converted to ARGB ints up front, because the library style fields take
        // Int colours rather than Compose Color values.
        val themeColors = ThemeValues.colors
        val cAnimationColor = themeColors.live.toArgb()
        val cBorderStroke = themeColors.selected.toArgb()
        val cTitle = themeColors.fieldText.toArgb()
        val cStatusIndicatorBorder = themeColors.olympicColor34.toArgb()


        // apply returns the copied preset itself, so the edited copy is what the function returns.
        return BlazeWidgetLayout.Presets.StoriesWidget.Row.circles.blazeDeepCopy().apply {
            // The same pattern repeats at every level: copy the nested style, edit the copy, then
            // assign it back to the field.
            widgetItemStyle = widgetItemStyle.blazeDeepCopy().apply {

                image = image.blazeDeepCopy().apply {
                    animatedThumbnail = animatedThumbnail.blazeDeepCopy().apply {
                        enabled = areRingsAnimated
                    }
                    border = border.blazeDeepCopy().apply {
                        // The ring is hidden once a story is read; only the unread and live-unread
                        // states draw a border.
                        readState = readState.blazeDeepCopy().apply {
                            visible = false
                        }
                        unreadState = unreadState.blazeDeepCopy().apply {
                            // Unread and live-unread rings share the same geometry (1dp margin,
                            // 3dp width) and differ only in colour: selected versus live.
                            margin = BlazeDp(1)
                            color = cBorderStroke
                            width = BlazeDp(3)
                        }
                        liveUnreadState = liveUnreadState.blazeDeepCopy().apply {
                            margin = BlazeDp(1)
                            color = cAnimationColor
                            width = BlazeDp(3)
                        }
                        // Its margin is set even though the state is hidden, so it matches the
                        // other states if visibility is later switched on.
                        liveReadState = liveReadState.blazeDeepCopy().apply {
                            margin = BlazeDp(1)
                            visible = false
                        }
                    }
                }

                // Read and unread titles get identical regular-font styling at size 12, so a title
                // looks the same before and after viewing.
                title = title.blazeDeepCopy().apply {
                    unreadState = unreadState.blazeDeepCopy().apply {
                        textColor = cTitle
                        fontResId = fonts.getRegularFont()
                        textSize = 12.0f
                    }
                    readState = readState.blazeDeepCopy().apply {
                        textColor = cTitle
                        fontResId = fonts.getRegularFont()
                        textSize = 12.0f
                    }
                }

                // Badges appear only on live stories; both non-live states are hidden.
                statusIndicator = statusIndicator.blazeDeepCopy().apply {
                    readState = readState.blazeDeepCopy().apply {
                        visible = false
                    }

                    unreadState = unreadState.blazeDeepCopy().apply {
                        visible = false
                    }

                    // The live-unread badge uses the "blaze_label_new" key, while the live-read
                    // badge below uses "blaze_label_live".
                    liveUnreadState = liveUnreadState.blazeDeepCopy().apply {
                        text = translatedString("blaze_label_new")
                        textStyle = textStyle.blazeDeepCopy().apply {
                            fontResId = fonts.getSemiBoldFont()
                            textSize = 12.0f
                        }
                        // Both live badges share the live background, a border coloured
                        // olympicColor34 and a 2dp border width.
                        backgroundColor = cAnimationColor
                        borderColor = cStatusIndicatorBorder
                        borderWidth = BlazeDp(2)
                    }

                    liveReadState = liveReadState.blazeDeepCopy().apply {
                        text = translatedString("blaze_label_live")
                        textStyle = textStyle.blazeDeepCopy().apply {
                            fontResId = fonts.getSemiBoldFont()
                            textSize = 12.0f
                        }
                        backgroundColor = cAnimationColor
                        borderColor = cStatusIndicatorBorder
                        borderWidth = BlazeDp(2)
                    }
                }
            }
        }
    }

    /**
     * Expression body, so the return type is inferred from apply as the copied preset's type.
     */
    @Composable
    fun rectangular(fonts: PoppinsFonts, areRingsAnimated: Boolean = false) =
        BlazeWidgetLayout.Presets.StoriesWidget.Row.verticalRectangles.blazeDeepCopy().apply {

            // These colours are read inside the apply block but are plain locals; they do not
            // become layout properties.
            val themeColors = ThemeValues.colors
            val cInfoBackground = themeColors.olympicColor28.toArgb()
            val cText = themeColors.olympicColor72.toArgb()
            val cLiveColor = themeColors.live.toArgb()

            // Item ratio 2/3, about 0.667.
            itemRatio = (2f / 3f)
            // 12dp gap between neighbouring items in the row.
            horizontalItemsSpacing = BlazeDp(12)

            widgetItemStyle = widgetItemStyle.blazeDeepCopy().apply {

                image = image.blazeDeepCopy().apply {
                    // Fixed thumbnail height of 144dp.
                    height = BlazeDp(144)

                    animatedThumbnail = animatedThumbnail.blazeDeepCopy().apply {
                        enabled = areRingsAnimated
                    }
                }

                // Both title states use the regular font at size 12. Colour is not overridden, so
                // the preset's text colour remains.
                title = title.blazeDeepCopy().apply {
                    readState = readState.blazeDeepCopy().apply {
                        fontResId = fonts.getRegularFont()
                        textSize = 12.0f
                    }
                    unreadState = unreadState.blazeDeepCopy().apply {
                        fontResId = fonts.getRegularFont()
                        textSize = 12.0f
                    }
                }

                // Read items show no badge. Unread items show a "new" badge on the info
                // background, and both live states show a "live" badge on the live colour.
                statusIndicator = statusIndicator.blazeDeepCopy().apply {
                    readState = readState.blazeDeepCopy().apply {
                        visible = false
                    }

                    unreadState = unreadState.blazeDeepCopy().apply {
                        text = translatedString("blaze_label_new")
                        // Only this badge overrides textColor; the live badges keep the preset's
                        // text colour.
                        textStyle = textStyle.blazeDeepCopy().apply {
                            fontResId = fonts.getSemiBoldFont()
                            textColor = cText
                            textSize = 12.0f
                        }
                        backgroundColor = cInfoBackground
                    }

                    liveUnreadState = liveUnreadState.blazeDeepCopy().apply {
                        text = translatedString("blaze_label_live")
                        textStyle = textStyle.blazeDeepCopy().apply {
                            fontResId = fonts.getSemiBoldFont()
                            textSize = 12.0f
                        }
                        backgroundColor = cLiveColor
                    }

                    liveReadState = liveReadState.blazeDeepCopy().apply {
                        text = translatedString("blaze_label_live")
                        textStyle = textStyle.blazeDeepCopy().apply {
                            fontResId = fonts.getSemiBoldFont()
                            textSize = 12.0f
                        }
                        backgroundColor = cLiveColor
                    }
                }
            }
        }

    /**
     * Unlike the other builders, areRingsAnimated has no default here, so every caller must pass
     * it. No item ratio or image height is set, so the grid preset's values apply.
     */
    @Composable
    fun grid(fonts: PoppinsFonts, areRingsAnimated: Boolean) =
        BlazeWidgetLayout.Presets.StoriesWidget.Grid.twoColumnsVerticalRectangles.blazeDeepCopy()
            .apply {
                val themeColors = ThemeValues.colors
                val cInfoBackground = themeColors.olympicColor28.toArgb()
                val cText = themeColors.olympicColor72.toArgb()
                val cLiveColor = themeColors.live.toArgb()

                // Only horizontal spacing is changed; vertical spacing stays at the preset's
                // value.
                horizontalItemsSpacing = BlazeDp(12)
                widgetItemStyle = widgetItemStyle.blazeDeepCopy().apply {

                    image = image.blazeDeepCopy().apply {
                        animatedThumbnail = animatedThumbnail.blazeDeepCopy().apply {
                            enabled = areRingsAnimated
                        }
                    }

                    // Grid titles are larger and bold (size 20) in both read states, compared with
                    // the regular size-12 titles in the row layouts.
                    title = title.blazeDeepCopy().apply {
                        readState = readState.blazeDeepCopy().apply {
                            fontResId = fonts.getBoldFont()
                            textSize = 20.0f
                        }
                        unreadState = unreadState.blazeDeepCopy().apply {
                            fontResId = fonts.getBoldFont()
                            textSize = 20.0f
                        }
                    }

                    // The badge rules match the rectangular layout: hidden when read, a "new"
                    // badge when unread, and a "live" badge in both live states.
                    statusIndicator = statusIndicator.blazeDeepCopy().apply {
                        readState = readState.blazeDeepCopy().apply {
                            visible = false
                        }

                        unreadState = unreadState.blazeDeepCopy().apply {
                            text = translatedString("blaze_label_new")
                            textStyle = textStyle.blazeDeepCopy().apply {
                                textColor = cText
                                fontResId = fonts.getSemiBoldFont()
                                textSize = 12.0f
                            }
                            backgroundColor = cInfoBackground
                        }

                        liveUnreadState = liveUnreadState.blazeDeepCopy().apply {
                            text = translatedString("blaze_label_live")
                            textStyle = textStyle.blazeDeepCopy().apply {
                                fontResId = fonts.getSemiBoldFont()
                                textSize = 12.0f
                            }
                            backgroundColor = cLiveColor
                        }

                        // The live-read state keeps the same "live" label and colour as
                        // live-unread, so viewing a live story does not change its badge.
                        liveReadState = liveReadState.blazeDeepCopy().apply {
                            text = translatedString("blaze_label_live")
                            textStyle = textStyle.blazeDeepCopy().apply {
                                fontResId = fonts.getSemiBoldFont()
                                textSize = 12.0f
                            }
                            backgroundColor = cLiveColor
                        }
                    }
                }
            }

}
