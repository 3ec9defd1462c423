package com.brinotix.theme_games.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.android.theme.typography.ArabicTypography

/**
 * Every style is a private constructor parameter with a default, so callers can replace any single
 * style through the constructor or copy() while the rest keep their defaults. Because this is a
 * data class, equality compares all of these styles plus isLatin.
 */
data class ArabicGamesTypography(
    private val title1: TextStyle = TextStyle(
        fontSize = 40.sp,
        fontFamily = mediumFontFamily,
        letterSpacing = 1.1.sp,
        lineHeight = 48.sp
    ),
    private val titleBrand1: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontFamily = italicFontFamily,
        letterSpacing = 1.1.sp,
        lineHeight = 48.sp
    ),
    private val title2: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontFamily = mediumFontFamily,
        letterSpacing = 1.1.sp,
        lineHeight = 40.sp
    ),
    private val title3: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = mediumFontFamily,
        letterSpacing = 1.3.sp,
        lineHeight = 36.sp
    ),
    private val article: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = sansSerifRegular,
        lineHeight = 38.sp
    ),
    private val headline1: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 38.sp
    ),
    private val headline2: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 28.sp
    ),
    private val headline3: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 24.sp
    ),
    private val bodyRegular: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = boldFontFamily,
        lineHeight = 22.sp
    ),
    private val bodyBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 22.sp
    ),
    private val footnoteRegular: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = boldFontFamily,
        lineHeight = 22.sp
    ),
    private val footnoteBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 22.sp
    ),
    private val caption1Medium: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = lightFontFamily,
        lineHeight = 16.sp
    ),
    private val caption1Bold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 16.sp
    ),
    private val caption2Bold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 20.sp
    ),
    private val buttonLM: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 24.sp
    ),
    private val buttonS: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 22.sp
    ),
    private val linkBody: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = boldFontFamily,
        lineHeight = 24.sp
    ),
    private val linkFootnote: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = lightFontFamily,
        lineHeight = 24.sp
    ),
    private val scores: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = boldFontFamily,
        lineHeight = 20.sp
    ),
    private val quote: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regularFontFamily,
        lineHeight = 32.sp
    ),

    // Headings
    private val h1: TextStyle = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Black,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.22.sp,
        lineHeight = 40.sp
    ),
    private val italicH1: TextStyle = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Black,
        fontStyle = FontStyle.Italic,
        letterSpacing = 0.22.sp,
        lineHeight = 40.sp
    ),
    private val h2: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Black,
        letterSpacing = 0.18.sp,
        lineHeight = 40.sp
    ),
    private val h3: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 28.sp
    ),
    private val h4: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 24.sp
    ),
    override val subtitle: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 28.sp
    ),
    private val bigText: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 28.sp
    ),
    private val boldBigText: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 28.sp
    ),
    private val textCitation: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        lineHeight = 28.sp
    ),
    private val textDot: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 28.sp
    ),
    private val textLink: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        textDecoration = TextDecoration.Underline,
        lineHeight = 28.sp
    ),
    private val mediumText: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp
    ),
    private val boldMediumText: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp
    ),
    private val smallText: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp
    ),
    private val boldSmallText: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp
    ),
    private val tagFont: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp
    ),
    private val ctaText: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        lineHeight = 16.sp
    ),
    private val smallTextLink: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        textDecoration = TextDecoration.Underline,
        lineHeight = 16.sp
    ),
    private val boldMediumParis: TextStyle = TextStyle(
        fontSize = 21.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        lineHeight = 22.sp
    ),
    private val isLatin: Boolean = false
) : ArabicTypography {

    // Each token getter returns the stored constructor value as is. Nothing is derived or copied
    // per read, so two reads give the same instance.
    override val tokenTitle1: TextStyle
        get() = title1

    override val tokenTitle2: TextStyle
        get() = title2

    override val tokenTitle3: TextStyle
        get() = title3

    override val tokenArticle: TextStyle
        get() = article

    override val tokenHeadline1: TextStyle
        get() = headline1

    override val tokenHeadline2: TextStyle
        get() = headline2

    override val tokenHeadline3: TextStyle
        get() = headline3

    override val tokenBodyRegular: TextStyle
        get() = bodyRegular

    override val tokenBodyBold: TextStyle
        get() = bodyBold

    override val tokenFootnoteRegular: TextStyle
        get() = footnoteRegular

    override val tokenFootnoteBold: TextStyle
        get() = footnoteBold

    override val tokenCaption1Medium: TextStyle
        get() = caption1Medium

    override val tokenCaption1Bold: TextStyle
        get() = caption1Bold

    override val tokenCaption2Bold: TextStyle
        get() = caption2Bold

    override val tokenButtonLM: TextStyle
        get() = buttonLM

    override val tokenButtonS: TextStyle
        get() = buttonS

    override val tokenLinkBody: TextStyle
        get() = linkBody

    override val tokenLinkFootnote: TextStyle
        get() = linkFootnote

    override val tokenScores: TextStyle
        get() = scores

    override val tokenQuote: TextStyle
        get() = quote

    override val tokenBigText: TextStyle
        get() = bigText

    override val tokenBoldBigText: TextStyle
        get() = boldBigText

    override val tokenTextCitation: TextStyle
        get() = textCitation

    override val tokenTextDot: TextStyle
        get() = textDot

    override val tokenTextLink: TextStyle
        get() = textLink

    override val tokenMediumText: TextStyle
        get() = mediumText

    override val tokenBoldMediumText: TextStyle
        get() = boldMediumText

    override val tokenSmallText: TextStyle
        get() = smallText

    override val tokenBoldSmallText: TextStyle
        get() = boldSmallText

    override val tokenTagFont: TextStyle
        get() = tagFont

    override val tokenCtaText: TextStyle
        get() = ctaText

    override val tokenSmallTextLink: TextStyle
        get() = smallTextLink

    // The token name does not match the style. It is 21sp at normal weight, not bold, with a 22sp
    // line height.
    override val tokenBoldMediumParis: TextStyle
        get() = boldMediumParis

    // Headings
    override val tokenH1: TextStyle
        get() = h1

    // This differs from tokenH1 only in fontStyle, Italic instead of Normal. Size, weight, spacing
    // and line height must be kept in step by hand if either is edited.
    override val tokenItalicH1: TextStyle
        get() = italicH1

    override val tokenH2: TextStyle
        get() = h2

    override val tokenH3: TextStyle
        get() = h3

    override val tokenH4: TextStyle
        get() = h4

    // titleBrand1 is 36sp with the italic family helper. It shares title1's 48sp line height and
    // 1.1sp spacing, so both fit the same vertical slot.
    override val tokenTitleBrand1: TextStyle
        get() = titleBrand1

    // This reports the flag passed at construction, false unless a caller sets it. No style here
    // reads it, so setting it does not change any TextStyle above.
    override val isTokenLatin: Boolean
        get() = isLatin
}
