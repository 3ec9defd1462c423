/*
 * Defines the typography scale for an Arabic games theme as a set of Compose TextStyle values.
 * Every style is a constructor parameter with a default, so callers can build the standard scale
 * with no arguments or replace single entries through the data class copy(). The class joins the
 * wider theme by extending GamesTypographyScale and implementing ArabicTypography, overriding
 * their style properties, and fixes right-to-left layout. A block of token-prefixed getters then
 * exposes the same styles under second names, reading the current instance so they follow any
 * override given at construction.
 */
package com.brinotix.theme_games.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.android.theme.typography.ArabicTypography

/**
 * The upper group of parameters pairs a size and line height with one of the module's font family
 * values, while the Headings group sets no fontFamily and varies weight and style instead, leaving
 * the family to be resolved when the style is applied. Only constructor parameters feed the
 * generated equals, hashCode and copy, so two instances are equal exactly when every style and
 * isLatin match, and isRtl plays no part.
 */
data class ArabicGamesTypography(
    override val title1: TextStyle = TextStyle(
        fontSize = 40.sp,
        fontFamily = mediumFontFamily,
        letterSpacing = 1.1.sp,
        lineHeight = 48.sp
    ),
    override val titleBrand1: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontFamily = italicFontFamily,
        letterSpacing = 1.1.sp,
        lineHeight = 48.sp
    ),
    override val title2: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontFamily = mediumFontFamily,
        letterSpacing = 1.1.sp,
        lineHeight = 40.sp
    ),
    override val title3: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = mediumFontFamily,
        letterSpacing = 1.3.sp,
        lineHeight = 36.sp
    ),
    override val article: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = sansSerifRegular,
        lineHeight = 38.sp
    ),
    override val headline1: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 38.sp
    ),
    override val headline2: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 28.sp
    ),
    override val headline3: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 24.sp
    ),
    override val bodyRegular: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = boldFontFamily,
        lineHeight = 22.sp
    ),
    override val bodyBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 22.sp
    ),
    override val footnoteRegular: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = boldFontFamily,
        lineHeight = 22.sp
    ),
    override val footnoteBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 22.sp
    ),
    override val caption1Medium: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = lightFontFamily,
        lineHeight = 16.sp
    ),
    override val caption1Bold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 16.sp
    ),
    override val caption2Bold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 20.sp
    ),
    override val buttonLM: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 24.sp
    ),
    override val buttonS: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 22.sp
    ),
    override val linkBody: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = boldFontFamily,
        lineHeight = 24.sp
    ),
    override val linkFootnote: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = lightFontFamily,
        lineHeight = 24.sp
    ),
    override val scores: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = boldFontFamily,
        lineHeight = 20.sp
    ),
    override val quote: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regularFontFamily,
        lineHeight = 32.sp
    ),

    // Headings
    override val h1: TextStyle = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Black,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.22.sp,
        lineHeight = 40.sp
    ),
    override val italicH1: TextStyle = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Black,
        fontStyle = FontStyle.Italic,
        letterSpacing = 0.22.sp,
        lineHeight = 40.sp
    ),
    override val h2: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Black,
        letterSpacing = 0.18.sp,
        lineHeight = 40.sp
    ),
    override val h3: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 28.sp
    ),
    override val h4: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 24.sp
    ),
    override val subtitle: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 28.sp
    ),
    override val bigText: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 28.sp
    ),
    override val boldBigText: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 28.sp
    ),
    override val textCitation: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        lineHeight = 28.sp
    ),
    override val textDot: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 28.sp
    ),
    override val textLink: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        textDecoration = TextDecoration.Underline,
        lineHeight = 28.sp
    ),
    override val mediumText: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp
    ),
    override val boldMediumText: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp
    ),
    override val smallText: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp
    ),
    override val boldSmallText: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp
    ),
    override val tagFont: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp
    ),
    override val ctaText: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        lineHeight = 16.sp
    ),
    override val smallTextLink: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        textDecoration = TextDecoration.Underline,
        lineHeight = 16.sp
    ),
    override val boldMediumParis: TextStyle = TextStyle(
        fontSize = 21.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        lineHeight = 22.sp
    ),
    override val isLatin: Boolean = false
) : GamesTypographyScale(), ArabicTypography {

    // Arabic is written right to left.
    override val isRtl: Boolean get() = true

    // Each token getter is a computed property with no backing field that reads the matching style
    // on every access. After copy(title1 = custom), tokenTitle1 returns custom rather than the 40
    // sp default. These getters are declared here without override, so code holding only a
    // GamesTypographyScale or ArabicTypography reference cannot reach them without a cast.
    val tokenTitle1: TextStyle
        get() = title1

    val tokenTitle2: TextStyle
        get() = title2

    val tokenTitle3: TextStyle
        get() = title3

    // article and headline1 share 28 sp, Bold and a 38 sp line height by default. They differ only
    // in family, sansSerifRegular against mediumFontFamily, so these two tokens return different
    // styles.
    val tokenArticle: TextStyle
        get() = article

    val tokenHeadline1: TextStyle
        get() = headline1

    val tokenHeadline2: TextStyle
        get() = headline2

    val tokenHeadline3: TextStyle
        get() = headline3

    // The bodyRegular and footnoteRegular defaults are identical: 14 sp, Normal, boldFontFamily,
    // 22 sp. These two tokens therefore return equal styles unless one is overridden.
    val tokenBodyRegular: TextStyle
        get() = bodyRegular

    val tokenBodyBold: TextStyle
        get() = bodyBold

    val tokenFootnoteRegular: TextStyle
        get() = footnoteRegular

    val tokenFootnoteBold: TextStyle
        get() = footnoteBold

    val tokenCaption1Medium: TextStyle
        get() = caption1Medium

    val tokenCaption1Bold: TextStyle
        get() = caption1Bold

    val tokenCaption2Bold: TextStyle
        get() = caption2Bold

    // The buttonLM default matches headline3 field for field: 16 sp, Bold, regularFontFamily, 24
    // sp. The buttonS default likewise matches bodyBold at 14 sp with a 22 sp line height.
    val tokenButtonLM: TextStyle
        get() = buttonLM

    val tokenButtonS: TextStyle
        get() = buttonS

    val tokenLinkBody: TextStyle
        get() = linkBody

    val tokenLinkFootnote: TextStyle
        get() = linkFootnote

    val tokenScores: TextStyle
        get() = scores

    val tokenQuote: TextStyle
        get() = quote

    // From here on most getters return Headings-group styles, which carry no font family.
    val tokenBigText: TextStyle
        get() = bigText

    val tokenBoldBigText: TextStyle
        get() = boldBigText

    val tokenTextCitation: TextStyle
        get() = textCitation

    val tokenTextDot: TextStyle
        get() = textDot

    // textLink and smallTextLink are the only defaults with an underline. textLink is 20 sp
    // SemiBold, and smallTextLink is 12 sp Normal.
    val tokenTextLink: TextStyle
        get() = textLink

    val tokenMediumText: TextStyle
        get() = mediumText

    val tokenBoldMediumText: TextStyle
        get() = boldMediumText

    val tokenSmallText: TextStyle
        get() = smallText

    val tokenBoldSmallText: TextStyle
        get() = boldSmallText

    val tokenTagFont: TextStyle
        get() = tagFont

    // The ctaText default is 14 sp Bold Italic on a 16 sp line height.
    val tokenCtaText: TextStyle
        get() = ctaText

    val tokenSmallTextLink: TextStyle
        get() = smallTextLink

    // The boldMediumParis default is 21 sp at FontWeight.Normal with a 22 sp line height.
    val tokenBoldMediumParis: TextStyle
        get() = boldMediumParis

    // Headings
    val tokenH1: TextStyle
        get() = h1

    // The italicH1 default equals h1 in every field except fontStyle, which is Italic instead of
    // Normal. Both are 44 sp Black with 0.22 sp spacing.
    val tokenItalicH1: TextStyle
        get() = italicH1

    // The h1 and h2 letter spacing both come to fontSize × 0.005: 44 × 0.005 = 0.22 and 36 × 0.005
    // = 0.18. h3 and h4 set no spacing.
    val tokenH2: TextStyle
        get() = h2

    val tokenH3: TextStyle
        get() = h3

    val tokenH4: TextStyle
        get() = h4

    // titleBrand1 is declared among the titles but exposed here. It is the only default using
    // italicFontFamily, at 36 sp with a 48 sp line height.
    val tokenTitleBrand1: TextStyle
        get() = titleBrand1

    // Returns the isLatin constructor value, which is false by default. isRtl is a getter fixed to
    // true, so copy(isLatin = true) changes this token but leaves isRtl true.
    val isTokenLatin: Boolean
        get() = isLatin
}
