/*
 * Defines a colour palette in which implementations supply the abstract slots and everything else
 * is computed from them on each read. Numbered alias properties return named slots under further
 * names. Each role property passes a fixed light-form ARGB constant through tone, which returns it
 * unchanged unless dark is true, and otherwise flips its lightness. The composable helpers feed
 * the abstract slots into Material3 button, checkbox, date picker and text field defaults, so they
 * must be called during composition. Nothing is stored: every getter and helper recomputes its
 * result from the implementation's values.
 */
package com.android.theme.colors

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Implementers must supply every abstract colour and may override dark. Every property with a
 * getter, aliases and roles included, can also be overridden, which cuts its link to the slot or
 * constant it otherwise returns.
 */
interface OlympicColors {
    /** The dark form: each role's colour with its lightness turned around (see tone). */
    val dark: Boolean get() = false

    /**
     * These abstract slots have no default. Of the numbered ones, only olympicColor34, 38 and 70
     * are read inside this interface, by the aliases below.
     */
    val olympicColor1: Color
    val olympicColor2: Color
    val olympicColor3: Color
    val live: Color
    val olympicColor5: Color
    val olympicColor6: Color
    val olympicColor7: Color
    val olympicColor8: Color
    val onPrimary: Color
    val primaryDisabled: Color
    val olympicColor11: Color
    val olympicColor12: Color
    val olympicColor13: Color
    val primary: Color
    /**
     * Fills text fields in both focus states and the date picker, and is also returned by
     * paletteColor15 and olympicColor15.
     */
    val fieldContainer: Color
    /**
     * Colours the checkbox checkmark and unchecked box and every disabled, in-range and divider
     * slot of the date picker, so changing it changes all of them together.
     */
    val muted: Color
    val olympicColor17: Color
    val olympicColor18: Color
    val olympicColor19: Color
    val olympicColor20: Color
    val olympicColor21: Color
    val secondary: Color
    val olympicColor23: Color
    /**
     * Colours text in text fields and the day, year, today and current-year numbers of the date
     * picker. It is also returned by appColor24, paletteColor24 and olympicColor24.
     */
    val fieldText: Color
    val olympicColor25: Color
    val olympicColor26: Color
    val olympicColor27: Color
    val olympicColor28: Color
    val olympicColor29: Color
    val olympicColor30: Color
    val olympicColor31: Color
    val olympicColor32: Color
    val olympicColor33: Color
    val olympicColor34: Color
    val olympicColor35: Color
    val olympicColor36: Color
    val olympicColor37: Color
    val olympicColor38: Color
    val olympicColor39: Color
    val olympicColor40: Color
    val olympicColor41: Color
    val olympicColor42: Color
    val olympicColor43: Color
    val olympicColor44: Color
    val olympicColor45: Color
    val olympicColor46: Color
    val olympicColor47: Color
    val disabledContent: Color
    val onImageContainer: Color
    val olympicColor50: Color
    val olympicColor51: Color
    val olympicColor52: Color
    val olympicColor53: Color
    val olympicColor54: Color
    val onPrimaryDisabled: Color
    val olympicColor56: Color
    val olympicColor57: Color
    val olympicColor58: Color
    val onSurfaceButton: Color
    val surfaceButton: Color
    val olympicColor61: Color
    val onSecondary: Color
    val olympicColor63: Color
    val olympicColor64: Color
    val olympicColor65: Color
    val olympicColor66: Color
    val olympicColor67: Color
    val olympicColor68: Color
    val secondaryText: Color
    val olympicColor70: Color
    val disabledContainer: Color
    val olympicColor72: Color
    val olympicColor73: Color
    val olympicColor74: Color
    val olympicColor75: Color
    val olympicColor76: Color
    val olympicColor77: Color
    val olympicColor78: Color
    val olympicColor79: Color
    val olympicColor80: Color
    val onLive: Color
    val olympicColor82: Color
    /**
     * Serves as the focus and selection colour: the text field cursor and focused label, the
     * checked checkbox, and the date picker navigation and selected day and year containers.
     */
    val selected: Color
    val error: Color

    // Numbered names that callers read for the palette slots above: the same colours.
    val appColor24: Color get() = fieldText
    /**
     * Each alias is a getter, so it reads its target on every access and follows whatever value
     * the implementation supplies.
     */
    val appColor34: Color get() = olympicColor34
    val appColor69: Color get() = secondaryText
    val brandColor70: Color get() = olympicColor70
    val paletteColor15: Color get() = fieldContainer
    val paletteColor24: Color get() = fieldText
    val paletteColor38: Color get() = olympicColor38
    val paletteColor69: Color get() = secondaryText
    val paletteColor70: Color get() = olympicColor70
    val paletteColor83: Color get() = selected
    /**
     * olympicColor15, 22, 24, 69 and 83 cover the positions in the numbered sequence where the
     * abstract slots carry role names instead.
     */
    val olympicColor15: Color get() = fieldContainer
    val olympicColor22: Color get() = secondary
    val olympicColor24: Color get() = fieldText
    val olympicColor69: Color get() = secondaryText
    val olympicColor83: Color get() = selected

    // Roles that callers read by name. Each has a plain colour of its own: text, icons and
    // content are dark, backgrounds and surfaces light, the rest in between (dark form: turned around).
    val accent: Color get() = tone(0xFF631D1D)
    val actionText: Color get() = tone(0xFF1D6331)
    /**
     * A light constant turns dark the same way: 232, 215, 244 shifts by 255 − 244 − 215 = −204,
     * giving 28, 11, 40.
     */
    val background: Color get() = tone(0xFFE8D7F4)
    val backgroundColor: Color get() = tone(0xFFF4F0D7)
    val backgroundPrimary: Color get() = tone(0xFFD7EFF4)
    /**
     * This shares its constant with surfaceBackground, and contentBackground shares one with
     * unselectedControl. They are separate getters, so changing one constant leaves its twin
     * unchanged.
     */
    val badgeBackground: Color get() = tone(0xFFF4D7E7)
    val badgeText: Color get() = tone(0xFF2E631D)
    val bodyText: Color get() = tone(0xFF201D63)
    val bottomGradientColor: Color get() = tone(0xFF63341D)
    val bottomNavBackground: Color get() = tone(0xFFD7F4E9)
    /**
     * Mid-lightness constants such as the gradients and divider barely move in the dark form: 193,
     * 77, 203 shifts by 255 − 203 − 77 = −25, giving 168, 52, 178.
     */
    val bronzeGradientEnd: Color get() = tone(0xFFC14DCB)
    val bronzeGradientStart: Color get() = tone(0xFFB1CB4D)
    val bronzeLabelColor: Color get() = tone(0xFF1D4063)
    val buttonBackground: Color get() = tone(0xFFF4D7DD)
    val buttonColor: Color get() = tone(0xFF1D6323)
    val buttonContent: Color get() = tone(0xFF371D63)
    val buttonDisabled: Color get() = tone(0xFFF4EAD7)
    val buttonGradientEnd: Color get() = tone(0xFF4DCBC6)
    val buttonGradientStart: Color get() = tone(0xFFCB4DAC)
    val cardBackground: Color get() = tone(0xFFE4F4D7)
    val cardText: Color get() = tone(0xFF1D2863)
    val chipText: Color get() = tone(0xFF63261D)
    val clearIconTint: Color get() = tone(0xFF1D633A)
    val contentBackground: Color get() = tone(0xFFEBD7F4)
    val controlsBackground: Color get() = tone(0xFFF3F4D7)
    val descriptionText: Color get() = tone(0xFF1D4E63)
    val dialogBackground: Color get() = tone(0xFFF4D7E3)
    val divider: Color get() = tone(0xFF5CCB4D)
    val dividerColor: Color get() = tone(0xFF291D63)
    val errorColor: Color get() = tone(0xFF633D1D)
    val errorText: Color get() = tone(0xFF1D6352)
    val goldGradientEnd: Color get() = tone(0xFFCB4DC6)
    val goldGradientStart: Color get() = tone(0xFFA1CB4D)
    val goldLabelColor: Color get() = tone(0xFF1D3763)
    val gradientEnd: Color get() = tone(0xFFCB4D57)
    val gradientStart: Color get() = tone(0xFF4DCB68)
    val headerBackground: Color get() = tone(0xFFE6D7F4)
    val highlightBackground: Color get() = tone(0xFFF4EED7)
    val icon: Color get() = tone(0xFF1D5D63)
    val iconColor: Color get() = tone(0xFF631D48)
    val iconPositive: Color get() = tone(0xFF34631D)
    val iconPrimary: Color get() = tone(0xFF1D1F63)
    val iconTint: Color get() = tone(0xFF632F1D)
    val indicatorUnselected: Color get() = tone(0xFFD7F4E7)
    val infoBoxItemContent: Color get() = tone(0xFF581D63)
    val infoBoxText: Color get() = tone(0xFF5A631D)
    val itemBackground: Color get() = tone(0xFFD7E8F4)
    val itemTitleColor: Color get() = tone(0xFF631D31)
    val itemTitleText: Color get() = tone(0xFF1D631D)
    val labelBadgeBackground: Color get() = tone(0xFFE0D7F4)
    val labelTextColor: Color get() = tone(0xFF63461D)
    val linkColor: Color get() = tone(0xFF1D635B)
    val linkText: Color get() = tone(0xFF631D57)
    val linkTextColor: Color get() = tone(0xFF42631D)
    val listGradientEnd: Color get() = tone(0xFF4D6CCB)
    val listGradientStart: Color get() = tone(0xFFCB534D)
    val listItemBackground: Color get() = tone(0xFFD7F4E1)
    val liveBadgeBackground: Color get() = tone(0xFFE9D7F4)
    val liveBadgeText: Color get() = tone(0xFF635E1D)
    val logoColor: Color get() = tone(0xFF1D5463)
    val menuBackground: Color get() = tone(0xFFF4D7E5)
    val menuBoxBackground: Color get() = tone(0xFFDDF4D7)
    val menuBoxText: Color get() = tone(0xFF231D63)
    val negative: Color get() = tone(0xFFCB7E4D)
    val onAccent: Color get() = tone(0xFF4DCBA2)
    val outlineColor: Color get() = tone(0xFF601D63)
    val pageBackground: Color get() = tone(0xFFECF4D7)
    val primaryBackground: Color get() = tone(0xFFD7E4F4)
    val primaryLabelText: Color get() = tone(0xFF631D28)
    val primaryText: Color get() = tone(0xFF1D6326)
    val primaryTextColor: Color get() = tone(0xFF3B1D63)
    val progressTrackColor: Color get() = tone(0xFF634F1D)
    val screenBackground: Color get() = tone(0xFFD7F3F4)
    val secondaryButtonBackground: Color get() = tone(0xFFF4D7EB)
    val secondaryButtonBorder: Color get() = tone(0xFF80CB4D)
    val secondaryLabelText: Color get() = tone(0xFF1D2563)
    val secondaryTextColor: Color get() = tone(0xFF63291D)
    val sectionBackground: Color get() = tone(0xFFD7F4E5)
    val sectionBorderColor: Color get() = tone(0xFF521D63)
    val sectionText: Color get() = tone(0xFF5F631D)
    val sectionTitleBackground: Color get() = tone(0xFFD7EAF4)
    val selectedControl: Color get() = tone(0xFFCB4D7B)
    val selectedIcon: Color get() = tone(0xFF22631D)
    val selectedTextColor: Color get() = tone(0xFF2C1D63)
    val separatorColor: Color get() = tone(0xFF63411D)
    val separatorOuterColor: Color get() = tone(0xFF1D6355)
    val shadow: Color get() = tone(0xFFCB4DBF)
    val sheetBackground: Color get() = tone(0xFFE9F4D7)
    val sheetColor: Color get() = tone(0xFFD7E0F4)
    val shimmerColor: Color get() = tone(0xFFF4D7D8)
    val silverGradientEnd: Color get() = tone(0xFF4DCB6E)
    val silverGradientStart: Color get() = tone(0xFF934DCB)
    val silverLabelColor: Color get() = tone(0xFF63581D)
    val surface: Color get() = tone(0xFFD7F0F4)
    val surfaceBackground: Color get() = tone(0xFFF4D7E7)
    val surfaceCard: Color get() = tone(0xFFDFF4D7)
    val surfaceColor: Color get() = tone(0xFFD8D7F4)
    val tabTitleSelected: Color get() = tone(0xFF63321D)
    val tabTitleUnselected: Color get() = tone(0xFFD7F4E8)
    val tagText: Color get() = tone(0xFF5B1D63)
    val tertiaryLabelText: Color get() = tone(0xFF56631D)
    val textAction: Color get() = tone(0xFF1D4263)
    val textColor: Color get() = tone(0xFF631D2D)
    val textOnSurface: Color get() = tone(0xFFD7F4D9)
    val textPositive: Color get() = tone(0xFF351D63)
    val textPrimary: Color get() = tone(0xFF63491D)
    val textSecondary: Color get() = tone(0xFF1D635E)
    val textSelected: Color get() = tone(0xFF631D53)
    val textUnselected: Color get() = tone(0xFFE5F4D7)
    val tintColor: Color get() = tone(0xFF1D2A63)
    val titleColor: Color get() = tone(0xFF63241D)
    // The block colour of a call-to-action section
    val colorScheme: Color get() = sectionBackground
    val titleText: Color get() = tone(0xFF1D6338)
    val unselectedControl: Color get() = tone(0xFFEBD7F4)
    val unselectedIcon: Color get() = tone(0xFF63611D)
    val unselectedTextColor: Color get() = tone(0xFFD7ECF4)

    /**
     * Uses a surfaceButton fill with onSurfaceButton content. It shares the disabledContainer and
     * disabledContent pair with liveButtonColors. ButtonDefaults.buttonColors is composable, so
     * this must be called during composition.
     */
    @Composable
    fun buttonOnSurfaceColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = surfaceButton,
            contentColor = onSurfaceButton,
            disabledContainerColor = disabledContainer,
            disabledContentColor = disabledContent
        )
    }

    /**
     * A checked box fills with selected, while the checkmark and the unchecked box share muted.
     * Both disabled states draw the box in disabledContainer.
     */
    @Composable
    fun checkboxColors(): CheckboxColors {
        return CheckboxDefaults.colors(
            checkedColor = selected,
            checkmarkColor = muted,
            uncheckedColor = muted,
            disabledCheckedColor = disabledContainer,
            disabledUncheckedColor = disabledContainer
        )
    }

    /**
     * The opt-in covers the experimental Material3 date picker colours. Selected days and years
     * get a selected fill with surfaceButton content, and today is ringed in secondaryText.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun defaultDatePickerColors(): DatePickerColors {
        return DatePickerDefaults.colors(
            containerColor = fieldContainer,
            titleContentColor = surfaceButton,
            headlineContentColor = secondaryText,
            weekdayContentColor = secondaryText,
            subheadContentColor = secondaryText,
            navigationContentColor = selected,
            yearContentColor = fieldText,
            selectedYearContentColor = surfaceButton,
            selectedYearContainerColor = selected,
            dayContentColor = fieldText,
            selectedDayContentColor = surfaceButton,
            selectedDayContainerColor = selected,
            dividerColor = muted,
            todayContentColor = fieldText,
            todayDateBorderColor = secondaryText,
            dayInSelectionRangeContentColor = muted,
            currentYearContentColor = fieldText,
            disabledYearContentColor = muted,
            disabledSelectedYearContentColor = muted,
            disabledSelectedYearContainerColor = muted,
            disabledDayContentColor = muted,
            disabledSelectedDayContentColor = muted,
            disabledSelectedDayContainerColor = muted,
            dayInSelectionRangeContainerColor = muted
        )
    }

    /**
     * Uses a live fill with onLive content. When disabled, it falls back to the same pair as
     * buttonOnSurfaceColors.
     */
    @Composable
    fun liveButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = live,
            contentColor = onLive,
            disabledContainerColor = disabledContainer,
            disabledContentColor = disabledContent
        )
    }

    /**
     * Reverses primaryButtonColors: primary becomes the content on an onImageContainer fill. The
     * disabled pair is swapped the same way, with onPrimaryDisabled as the container and
     * primaryDisabled as the content.
     */
    @Composable
    fun onImageButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = onImageContainer,
            contentColor = primary,
            disabledContainerColor = onPrimaryDisabled,
            disabledContentColor = primaryDisabled
        )
    }

    @Composable
    fun primaryButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = primary,
            contentColor = onPrimary,
            disabledContainerColor = primaryDisabled,
            disabledContentColor = onPrimaryDisabled
        )
    }

    /**
     * Both container colours are transparent, so the button paints no fill of its own and whatever
     * the caller draws behind it shows through. Only the content colour changes when the button is
     * disabled.
     */
    @Composable
    fun primaryGradientButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = onPrimary,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = onPrimaryDisabled
        )
    }

    /**
     * Uses a secondary fill with onSecondary content. When disabled, both container and content
     * take disabledContainer.
     */
    @Composable
    fun secondaryButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = secondary,
            contentColor = onSecondary,
            disabledContainerColor = disabledContainer,
            disabledContentColor = disabledContainer
        )
    }

    /**
     * Every indicator colour and the error container are transparent, so the field draws no
     * underline in any state and has no fill in its error state. Here, error colours only the
     * label, and error slots not passed keep the TextFieldDefaults values.
     */
    @Composable
    fun textFieldColors(): TextFieldColors {
        return TextFieldDefaults.colors(
            cursorColor = selected,
            focusedTextColor = fieldText,
            unfocusedTextColor = fieldText,
            disabledTextColor = disabledContent,
            focusedLabelColor = selected,
            unfocusedLabelColor = secondaryText,
            disabledLabelColor = disabledContent,
            unfocusedContainerColor = fieldContainer,
            focusedContainerColor = fieldContainer,
            disabledContainerColor = disabledContainer,
            errorLabelColor = error,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            errorContainerColor = Color.Transparent
        )
    }
}

/**
 * A role's colour in this palette's form: in the dark form, the same hue and saturation at the
 * opposite lightness.
 */
internal fun OlympicColors.tone(argb: Long): Color {
    // In the light form the constant is used as given, alpha included.
    if (!dark) return Color(argb)
    // Pulls red, green and blue from bits 16, 8 and 0. The alpha byte is dropped, so the dark
    // result is always fully opaque.
    val rgb = listOf(16, 8, 0).map { (argb shr it and 0xFF).toInt() }
    // Adding one offset to all channels keeps max − min, and so hue and saturation. The new max +
    // min becomes 510 − (max + min), which mirrors HSL lightness around the middle.
    val turn = 255 - rgb.max() - rgb.min()
    // Channels stay within 0 to 255, because the largest becomes 255 − min and the smallest
    // becomes 255 − max.
    return Color(rgb[0] + turn, rgb[1] + turn, rgb[2] + turn)
}
