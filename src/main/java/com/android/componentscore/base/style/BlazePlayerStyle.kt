/*
 * Builds the style objects handed to the Blaze SDK's story player and moments player, each from
 * the SDK's base style with the app's fonts, theme colours, icons and translated text laid over
 * it. Both functions follow the same path. They take the value blazeDeepCopy returns for base(),
 * build the first-time tutorial slide from that value's firstTimeSlide, then edit the player's own
 * parts in place, attach the tutorial and return that same object. The alternate flag only affects
 * the tutorial, where it picks every Active resource over its Normal twin. Both functions are
 * composable because colorResource reads colour resources from the composition.
 */
package com.android.componentscore.base.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import com.android.componentscore.ScoreResources
import com.android.media.R
import com.android.theme.AppResources
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.ixsafen.blazesdk.extentions.blazeDeepCopy
import com.ixsafen.blazesdk.style.players.BlazePlayerButtonCustomImageStates
import com.ixsafen.blazesdk.style.players.BlazePlayerDisplayMode
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerBodyTextStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerHeadingTextStyle
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.style.shared.models.BlazeDp

/**
 * Holds no fields, so the result of each call depends only on fonts, alternate, the theme colours,
 * the resources and the translations read during that call.
 */
object BlazePlayerStyle {

    /**
     * Returns the story player style. Tutorial text sizes follow one ladder: 28 for the main
     * title, 16 for the subtitle and each instruction header, and 14 for each instruction
     * description. Semi-bold fonts go on titles, headers and buttons, and regular fonts on
     * subtitles and descriptions. Passing alternate = true switches the background, text colours
     * and instruction icons together; for example, backgroundNormal becomes backgroundActive.
     */
    @Composable
    fun storiesPlayer(fonts: PoppinsFonts, alternate: Boolean): BlazeStoryPlayerStyle {
        // The edits below go onto the value blazeDeepCopy returns, not onto the object base()
        // hands back. storyPlayerStyle at the end is this same object, because apply returns its
        // receiver.
        val baseStyle = BlazeStoryPlayerStyle.base().blazeDeepCopy()
        // The tutorial slide is assembled as its own value before the player edits and is only
        // attached to baseStyle later. Each nested part is replaced by an edited result of
        // blazeDeepCopy rather than being edited where it sits in baseStyle.
        val tutorialStyle = baseStyle.firstTimeSlide.blazeDeepCopy().apply {
            // Tutorial colours are given as resource ids in the ResId fields, whereas most player
            // parts further down are given packed ARGB ints from toArgb().
            backgroundColorResId =
                if (alternate) {
                    ScoreResources.Colors.backgroundActive
                } else {
                    ScoreResources.Colors.backgroundNormal
                }
            // Set explicitly, so the tutorial is switched on whatever the base style holds for
            // this field.
            show = true
            mainTitle = mainTitle.blazeDeepCopy().apply {
                textColorResId =
                    if (alternate) {
                        ScoreResources.Colors.titleTextActive
                    } else {
                        ScoreResources.Colors.titleTextNormal
                    }
                fontResId = fonts.getSemiBoldFont()
                // 28 is the largest text size in this function, against 16 and 14 for the rest of
                // the tutorial text.
                textSize = 28f
                // Text comes from translatedString keys; every stories key starts with
                // blaze_stories_tutorial_, and momentPlayer uses the matching
                // blaze_moments_tutorial_ keys.
                text = translatedString("blaze_stories_tutorial_title")
            }
            subtitle = subtitle.blazeDeepCopy().apply {
                textColorResId =
                    if (alternate) {
                        ScoreResources.Colors.subtitleTextActive
                    } else {
                        ScoreResources.Colors.subtitleTextNormal
                    }
                fontResId = fonts.getRegularFont()
                textSize = 16f
                text = translatedString("blaze_stories_tutorial_subtitle")
            }
            cta = cta.blazeDeepCopy().apply {
                // Unlike the other tutorial colours, the button background is resolved
                // immediately. colorResource looks the colour up for the current configuration and
                // toArgb packs it into an int, which is why this function must run in composition.
                backgroundColor = colorResource(ScoreResources.Colors.ctaBackground).toArgb()
                // The corner radius of 32 is built directly as a BlazeDp; the player's own cta
                // below reaches the same 32 with cornerRadius.copy(32).
                cornerRadius = BlazeDp(32)
                fontResId = fonts.getSemiBoldFont()
                title = translatedString("blaze_stories_tutorial_button_title")
            }
            // Four instruction entries are styled the same way: forward, backward, pause and
            // transition. Each gets an Active or Normal icon, a semi-bold size-16 header in the
            // title colours and a regular size-14 description in the subtitle colours. A change
            // made to one entry leaves it unlike the other three unless it is repeated in each.
            instructions = instructions.blazeDeepCopy().apply {
                forward = forward.blazeDeepCopy().apply {
                    iconDrawableResId =
                        if (alternate) {
                            ScoreResources.Drawables.forwardIconActive
                        } else {
                            ScoreResources.Drawables.forwardIconNormal
                        }
                    headerText = headerText.blazeDeepCopy().apply {
                        fontResId = fonts.getSemiBoldFont()
                        textSize = 16f
                        text = translatedString("blaze_stories_tutorial_forward_title")
                        textColorResId =
                            if (alternate) {
                                ScoreResources.Colors.titleTextActive
                            } else {
                                ScoreResources.Colors.titleTextNormal
                            }
                    }
                    descriptionText = descriptionText.blazeDeepCopy().apply {
                        fontResId = fonts.getRegularFont()
                        textSize = 14f
                        text = translatedString("blaze_stories_tutorial_forward_subtitle")
                        textColorResId =
                            if (alternate) {
                                ScoreResources.Colors.subtitleTextActive
                            } else {
                                ScoreResources.Colors.subtitleTextNormal
                            }
                    }
                }
                // Same pattern as forward; only the icon pair and the translation keys differ.
                backward = backward.blazeDeepCopy().apply {
                    iconDrawableResId =
                        if (alternate) {
                            ScoreResources.Drawables.backwardIconActive
                        } else {
                            ScoreResources.Drawables.backwardIconNormal
                        }
                    headerText = headerText.blazeDeepCopy().apply {
                        fontResId = fonts.getSemiBoldFont()
                        textSize = 16f
                        text = translatedString("blaze_stories_tutorial_backward_title")
                        textColorResId =
                            if (alternate) {
                                ScoreResources.Colors.titleTextActive
                            } else {
                                ScoreResources.Colors.titleTextNormal
                            }
                    }
                    descriptionText = descriptionText.blazeDeepCopy().apply {
                        fontResId = fonts.getRegularFont()
                        textSize = 14f
                        text = translatedString("blaze_stories_tutorial_backward_subtitle")
                        textColorResId =
                            if (alternate) {
                                ScoreResources.Colors.subtitleTextActive
                            } else {
                                ScoreResources.Colors.subtitleTextNormal
                            }
                    }
                }
                // The pause icons are the same pair of resources that momentPlayer uses for its
                // own pause entry.
                pause = pause.blazeDeepCopy().apply {
                    iconDrawableResId =
                        if (alternate) {
                            ScoreResources.Drawables.pauseIconActive
                        } else {
                            ScoreResources.Drawables.pauseIconNormal
                        }
                    headerText = headerText.blazeDeepCopy().apply {
                        fontResId = fonts.getSemiBoldFont()
                        textSize = 16f
                        text = translatedString("blaze_stories_tutorial_pause_title")
                        textColorResId =
                            if (alternate) {
                                ScoreResources.Colors.titleTextActive
                            } else {
                                ScoreResources.Colors.titleTextNormal
                            }
                    }
                    descriptionText = descriptionText.blazeDeepCopy().apply {
                        fontResId = fonts.getRegularFont()
                        textSize = 14f
                        text = translatedString("blaze_stories_tutorial_pause_subtitle")
                        textColorResId =
                            if (alternate) {
                                ScoreResources.Colors.subtitleTextActive
                            } else {
                                ScoreResources.Colors.subtitleTextNormal
                            }
                    }
                }
                // Last of the four entries; the moments tutorial has no transition entry.
                transition = transition.blazeDeepCopy().apply {
                    iconDrawableResId =
                        if (alternate) {
                            ScoreResources.Drawables.transitionIconActive
                        } else {
                            ScoreResources.Drawables.transitionIconNormal
                        }
                    headerText = headerText.blazeDeepCopy().apply {
                        fontResId = fonts.getSemiBoldFont()
                        textSize = 16f
                        text = translatedString("blaze_stories_tutorial_transition_title")
                        textColorResId =
                            if (alternate) {
                                ScoreResources.Colors.titleTextActive
                            } else {
                                ScoreResources.Colors.titleTextNormal
                            }
                    }
                    descriptionText = descriptionText.blazeDeepCopy().apply {
                        fontResId = fonts.getRegularFont()
                        textSize = 14f
                        text = translatedString("blaze_stories_tutorial_transition_subtitle")
                        textColorResId =
                            if (alternate) {
                                ScoreResources.Colors.subtitleTextActive
                            } else {
                                ScoreResources.Colors.subtitleTextNormal
                            }
                    }
                }
            }
        }
        // Player edits go onto baseStyle itself through apply, so the tutorial must already be
        // finished here. It replaces firstTimeSlide as the first step.
        val storyPlayerStyle = baseStyle.apply {
            firstTimeSlide = tutorialStyle

            title = title.blazeDeepCopy().apply {
                // toArgb packs the theme's Compose colour into the ARGB int that these fields
                // take.
                textColor = ThemeValues.colors.primary.toArgb()
                textSize = 14f
                fontResId = fonts.getSemiBoldFont()
            }

            lastUpdate = lastUpdate.blazeDeepCopy().apply {
                textColor = ThemeValues.colors.primary.toArgb()
                textSize = 14f
                fontResId = fonts.getRegularFont()
            }

            progressBar = progressBar.blazeDeepCopy().apply {
                // The track is the primary colour at 30% opacity under a fully coloured progress
                // fill. With an opaque primary, alpha 0.3 × 255 = 76.5 rounds to 77, so the packed
                // int starts with 0x4D while the colour channels stay the same.
                backgroundColor = ThemeValues.colors.primary.copy(alpha = 0.3f).toArgb()
                progressColor = ThemeValues.colors.primary.toArgb()
            }

            buttons = buttons.blazeDeepCopy().apply {
                exit = exit.blazeDeepCopy().apply {
                    color = ThemeValues.colors.icon.toArgb()
                    // The two images are the button's two states. Exit passes ic_close twice, so
                    // its icon is the same in both, while mute below passes two different
                    // drawables.
                    customImage = BlazePlayerButtonCustomImageStates(
                        AppResources.Drawables.ic_close,
                        AppResources.Drawables.ic_close,
                    )
                }

                mute = mute.blazeDeepCopy().apply {
                    color = ThemeValues.colors.icon.toArgb()
                    customImage = BlazePlayerButtonCustomImageStates(
                        AppResources.Drawables.ic_sound_on,
                        AppResources.Drawables.ic_sound_off,
                    )
                }

                share = share.blazeDeepCopy().apply {
                    color = ThemeValues.colors.icon.toArgb()
                    customImage = BlazePlayerButtonCustomImageStates(
                        AppResources.Drawables.ic_share,
                        AppResources.Drawables.ic_share,
                    )
                    // Share is the only button here made visible explicitly; exit and mute keep
                    // whatever visibility the base style gives them.
                    visible = true
                }
            }

            cta = cta.blazeDeepCopy().apply {
                // copy(32) replaces only the first constructor value of the existing BlazeDp,
                // keeping any other values it holds.
                cornerRadius = cornerRadius.copy(32)
                textSize = 16f
                fontResId = fonts.getSemiBoldFont()
            }
            // The live chip shows primary text on the accent colour. The ad chip uses chipText on
            // the background colour, the same pair momentPlayer sets for its own ad chip.
            chips = chips.blazeDeepCopy().apply {
                live = live.blazeDeepCopy().apply {
                    textColor = ThemeValues.colors.primary.toArgb()
                    backgroundColor = ThemeValues.colors.accent.toArgb()
                }

                ad = ad.blazeDeepCopy().apply {
                    textColor = ThemeValues.colors.chipText.toArgb()
                    backgroundColor = ThemeValues.colors.background.toArgb()
                }
            }
        }

        // Same object as baseStyle, now with the tutorial and every player edit applied.
        return storyPlayerStyle
    }

    /**
     * Builds the moments player style on the same pattern as storiesPlayer, with the same font
     * roles, sizes and Active/Normal choice. Its tutorial explains next, previous and pause and
     * hides the play entry. The player part adds seek bar, background, heading, body text, like
     * and play settings.
     */
    @Composable
    fun momentPlayer(fonts: PoppinsFonts, alternate: Boolean): BlazeMomentsPlayerStyle {
        // As in storiesPlayer, the result of blazeDeepCopy is the object that is edited and
        // returned at the end.
        val baseStyle = BlazeMomentsPlayerStyle.base().blazeDeepCopy()
        val tutorialStyle = baseStyle.firstTimeSlide.blazeDeepCopy().apply {
            backgroundColorResId =
                if (alternate) {
                    ScoreResources.Colors.backgroundActive
                } else {
                    ScoreResources.Colors.backgroundNormal
                }
            show = true
            mainTitle = mainTitle.blazeDeepCopy().apply {
                textColorResId =
                    if (alternate) {
                        ScoreResources.Colors.titleTextActive
                    } else {
                        ScoreResources.Colors.titleTextNormal
                    }
                fontResId = fonts.getSemiBoldFont()
                textSize = 28f
                text = translatedString("blaze_moments_tutorial_title")
            }
            subtitle = subtitle.blazeDeepCopy().apply {
                textColorResId =
                    if (alternate) {
                        ScoreResources.Colors.subtitleTextActive
                    } else {
                        ScoreResources.Colors.subtitleTextNormal
                    }
                fontResId = fonts.getRegularFont()
                textSize = 16f
                text = translatedString("blaze_moments_tutorial_subtitle")
            }
            // The button background is resolved through colorResource just as in the stories
            // tutorial, so it also depends on composition.
            cta = cta.blazeDeepCopy().apply {
                backgroundColor = colorResource(ScoreResources.Colors.ctaBackground).toArgb()
                cornerRadius = BlazeDp(32)
                fontResId = fonts.getSemiBoldFont()
                title = translatedString("blaze_moments_tutorial_button_title")
            }
            // Next, previous and pause follow the stories pattern of icon, header and description;
            // play, the fourth entry, is only switched off.
            instructions = instructions.blazeDeepCopy().apply {
                next = next.blazeDeepCopy().apply {
                    iconDrawableResId =
                        if (alternate) {
                            ScoreResources.Drawables.nextIconActive
                        } else {
                            ScoreResources.Drawables.nextIconNormal
                        }
                    headerText = headerText.blazeDeepCopy().apply {
                        fontResId = fonts.getSemiBoldFont()
                        textSize = 16f
                        text = translatedString("blaze_moments_tutorial_next_title")
                        textColorResId =
                            if (alternate) {
                                ScoreResources.Colors.titleTextActive
                            } else {
                                ScoreResources.Colors.titleTextNormal
                            }
                    }
                    descriptionText = descriptionText.blazeDeepCopy().apply {
                        fontResId = fonts.getRegularFont()
                        textSize = 14f
                        text = translatedString("blaze_moments_tutorial_next_subtitle")
                        textColorResId =
                            if (alternate) {
                                ScoreResources.Colors.subtitleTextActive
                            } else {
                                ScoreResources.Colors.subtitleTextNormal
                            }
                    }
                }
                previous = previous.blazeDeepCopy().apply {
                    iconDrawableResId =
                        if (alternate) {
                            ScoreResources.Drawables.previousIconActive
                        } else {
                            ScoreResources.Drawables.previousIconNormal
                        }
                    headerText = headerText.blazeDeepCopy().apply {
                        fontResId = fonts.getSemiBoldFont()
                        textSize = 16f
                        text = translatedString("blaze_moments_tutorial_previous_title")
                        textColorResId =
                            if (alternate) {
                                ScoreResources.Colors.titleTextActive
                            } else {
                                ScoreResources.Colors.titleTextNormal
                            }
                    }
                    descriptionText = descriptionText.blazeDeepCopy().apply {
                        fontResId = fonts.getRegularFont()
                        textSize = 14f
                        text = translatedString("blaze_moments_tutorial_previous_subtitle")
                        textColorResId =
                            if (alternate) {
                                ScoreResources.Colors.subtitleTextActive
                            } else {
                                ScoreResources.Colors.subtitleTextNormal
                            }
                    }
                }
                pause = pause.blazeDeepCopy().apply {
                    iconDrawableResId =
                        if (alternate) {
                            ScoreResources.Drawables.pauseIconActive
                        } else {
                            ScoreResources.Drawables.pauseIconNormal
                        }
                    headerText = headerText.blazeDeepCopy().apply {
                        fontResId = fonts.getSemiBoldFont()
                        textSize = 16f
                        text = translatedString("blaze_moments_tutorial_pause_title")
                        textColorResId =
                            if (alternate) {
                                ScoreResources.Colors.titleTextActive
                            } else {
                                ScoreResources.Colors.titleTextNormal
                            }
                    }
                    descriptionText = descriptionText.blazeDeepCopy().apply {
                        fontResId = fonts.getRegularFont()
                        textSize = 14f
                        text = translatedString("blaze_moments_tutorial_pause_subtitle")
                        textColorResId =
                            if (alternate) {
                                ScoreResources.Colors.subtitleTextActive
                            } else {
                                ScoreResources.Colors.subtitleTextNormal
                            }
                    }
                }
                // Hidden, so the tutorial shows three instructions; the player's own play button
                // is still styled further down.
                play = play.blazeDeepCopy().apply {
                    visible = false
                }
            }
        }
        // The tutorial is attached first, then the player parts are edited in place on baseStyle.
        val momentPlayerStyle = baseStyle.apply {
            firstTimeSlide = tutorialStyle

            // Paused and playing states get identical colours, so the seek bar looks the same in
            // both states: primary at 0.3 alpha for the track and full primary for the progress.
            seekBar = seekBar.blazeDeepCopy().apply {
                pausedState = pausedState.blazeDeepCopy().apply {
                    backgroundColor = ThemeValues.colors.primary.copy(alpha = 0.3f).toArgb()
                    progressColor = ThemeValues.colors.primary.toArgb()
                }
                playingState = playingState.blazeDeepCopy().apply {
                    backgroundColor = ThemeValues.colors.primary.copy(alpha = 0.3f).toArgb()
                    progressColor = ThemeValues.colors.primary.toArgb()
                }
            }

            // The player background is set straight from the theme; storiesPlayer sets no player
            // background.
            backgroundColor = ThemeValues.colors.background.toArgb()
            // The footer gradient is turned off; storiesPlayer does not touch a footer gradient.
            footerGradient = footerGradient.blazeDeepCopy().apply {
                visible = false
            }
            // The display mode is fixed here rather than taken from the base style.
            playerDisplayMode = BlazePlayerDisplayMode.RESIZE_ASPECT_FILL_CENTER_CROP
            // The heading draws on the content's title in bold at 20 in primary, and the body
            // draws on the subtitle in regular at 14 in secondary. Both are made visible
            // explicitly.
            headingText = headingText.blazeDeepCopy().apply {
                fontResId = fonts.getBoldFont()
                textSize = 20f
                textColor = ThemeValues.colors.primary.toArgb()
                visible = true
                contentSource = BlazeMomentsPlayerHeadingTextStyle.BlazeContentSource.TITLE
            }
            bodyText = bodyText.blazeDeepCopy().apply {
                fontResId = fonts.getRegularFont()
                textSize = 14f
                textColor = ThemeValues.colors.secondary.toArgb()
                visible = true
                contentSource = BlazeMomentsPlayerBodyTextStyle.BlazeContentSource.SUBTITLE
            }
            buttons = buttons.blazeDeepCopy().apply {
                exit = exit.blazeDeepCopy().apply {
                    color = ThemeValues.colors.icon.toArgb()
                    customImage = BlazePlayerButtonCustomImageStates(
                        AppResources.Drawables.ic_close,
                        AppResources.Drawables.ic_close,
                    )
                }

                // Like is the only button here, besides mute, whose two images differ: the filled
                // heart and the unfilled heart.
                like = like.blazeDeepCopy().apply {
                    color = ThemeValues.colors.icon.toArgb()
                    customImage = BlazePlayerButtonCustomImageStates(
                        AppResources.Drawables.ic_filled_heart,
                        AppResources.Drawables.ic_unfilled_heart,
                    )
                }

                mute = mute.blazeDeepCopy().apply {
                    color = ThemeValues.colors.icon.toArgb()
                    customImage = BlazePlayerButtonCustomImageStates(
                        AppResources.Drawables.ic_sound_on,
                        AppResources.Drawables.ic_sound_off,
                    )
                }

                share = share.blazeDeepCopy().apply {
                    color = ThemeValues.colors.icon.toArgb()
                    customImage = BlazePlayerButtonCustomImageStates(
                        AppResources.Drawables.ic_share,
                        AppResources.Drawables.ic_share,
                    )
                }

                // The play icon comes from com.android.media.R rather than AppResources, and it is
                // the same drawable in both states.
                play = play.blazeDeepCopy().apply {
                    color = ThemeValues.colors.icon.toArgb()
                    customImage = BlazePlayerButtonCustomImageStates(
                        R.drawable.ic_play,
                        R.drawable.ic_play,
                    )
                }
            }

            // Same corner of 32 and semi-bold size-16 text as the story player's cta.
            cta = cta.blazeDeepCopy().apply {
                cornerRadius = cornerRadius.copy(32)
                textSize = 16f
                fontResId = fonts.getSemiBoldFont()
            }
            // Only the ad chip is styled; no live chip is set for moments.
            chips = chips.blazeDeepCopy().apply {
                ad = ad.blazeDeepCopy().apply {
                    textColor = ThemeValues.colors.chipText.toArgb()
                    backgroundColor = ThemeValues.colors.background.toArgb()
                }
            }
        }

        // Same object as baseStyle, returned with the tutorial and player edits applied.
        return momentPlayerStyle
    }
}
