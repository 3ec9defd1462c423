/*
 * Supplies a set of Compose TextStyle values for the Japanese games theme, one per named text
 * role, each with a default that a caller can replace through the constructor or through copy. The
 * class satisfies both GamesTypographyScale and JapaneseTypography by overriding their properties
 * with constructor parameters, so one instance serves code typed against either. A second set of
 * read-only properties exposes the same values again under names ending in Style. These properties
 * hold no state of their own and read the constructor property on every access. The object cannot
 * change once built, so no call order matters, and copy is how a variant is made.
 */
package com.brinotix.theme_games.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.android.theme.typography.JapaneseTypography

/**
 * As a data class, its equals, hashCode and copy cover every constructor parameter, so two
 * instances are unequal if any single style or isLatin differs. The defaults from title1 through
 * quote each name a font family. The defaults from h1 onward set none, which leaves
 * TextStyle.fontFamily null, so the family is settled only when the style is merged with another
 * one, such as the ambient text style. For example, h1 and italicH1 differ only in fontStyle,
 * Normal against Italic, both at 44 sp with a 40 sp line height and 0.22 sp letter spacing.
 */
data class JapaneseGamesTypography(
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
        lineHeight = 40.sp,
    ),
    override val title3: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = mediumFontFamily,
        letterSpacing = 1.3.sp,
        lineHeight = 36.sp,
    ),
    override val article: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontFamily = sansSerifRegular,
        fontWeight = FontWeight.Bold,
        lineHeight = 38.sp,
    ),
    override val headline1: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontFamily = mediumFontFamily,
        fontWeight = FontWeight.Bold,
        lineHeight = 38.sp,
    ),
    override val headline2: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontFamily = mediumFontFamily,
        fontWeight = FontWeight.Bold,
        lineHeight = 28.sp,
    ),
    override val headline3: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = regularFontFamily,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
    ),
    override val bodyRegular: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = boldFontFamily,
        fontWeight = FontWeight.Normal,
        lineHeight = 22.sp,
    ),
    override val bodyBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = regularFontFamily,
        fontWeight = FontWeight.Bold,
        lineHeight = 22.sp,
    ),
    override val footnoteRegular: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = boldFontFamily,
        fontWeight = FontWeight.Normal,
        lineHeight = 22.sp,
    ),
    override val footnoteBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = mediumFontFamily,
        fontWeight = FontWeight.Bold,
        lineHeight = 22.sp,
    ),
    override val caption1Medium: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontFamily = lightFontFamily,
        fontWeight = FontWeight.Medium,
        lineHeight = 16.sp,
    ),
    override val caption1Bold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontFamily = regularFontFamily,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp,
    ),
    override val caption2Bold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontFamily = mediumFontFamily,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
    ),
    override val buttonLM: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = regularFontFamily,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
    ),
    override val buttonS: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = regularFontFamily,
        fontWeight = FontWeight.Bold,
        lineHeight = 22.sp,
    ),
    override val linkBody: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = boldFontFamily,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
    ),
    override val linkFootnote: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = lightFontFamily,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
    ),
    override val scores: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = boldFontFamily,
        lineHeight = 20.sp,
    ),
    override val quote: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontFamily = regularFontFamily,
        fontWeight = FontWeight.Normal,
        lineHeight = 32.sp,
    ),
    override val h1: TextStyle = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 40.sp,
        letterSpacing = 0.22.sp,
        fontStyle = FontStyle.Normal,
    ),
    override val italicH1: TextStyle = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 40.sp,
        letterSpacing = 0.22.sp,
        fontStyle = FontStyle.Italic,
    ),
    override val h2: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 40.sp,
        letterSpacing = 0.18.sp,
    ),
    override val h3: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 28.sp,
    ),
    override val h4: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 24.sp,
    ),
    override val subtitle: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 28.sp,
    ),
    override val bigText: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 28.sp,
    ),
    override val boldBigText: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 28.sp,
    ),
    override val textCitation: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        lineHeight = 28.sp,
    ),
    override val textDot: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 28.sp,
    ),
    override val textLink: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 28.sp,
        textDecoration = TextDecoration.Underline,
    ),
    override val mediumText: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
    ),
    override val boldMediumText: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
    ),
    override val smallText: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
    ),
    override val boldSmallText: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
    ),
    override val tagFont: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp,
    ),
    override val ctaText: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        lineHeight = 16.sp,
    ),
    override val smallTextLink: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp,
        textDecoration = TextDecoration.Underline,
    ),
    override val boldMediumParis: TextStyle = TextStyle(
        fontSize = 21.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        lineHeight = 22.sp,
    ),
    override val isLatin: Boolean = false
) : GamesTypographyScale(), JapaneseTypography {

    // Each alias below is a custom getter with no backing field. After copy(title1 = x), the new
    // instance's title1Style returns x as well, so an alias can never disagree with the property
    // it reads.
    val title1Style: TextStyle get() = title1
    val titleBrand1Style: TextStyle get() = titleBrand1
    val title2Style: TextStyle get() = title2
    val title3Style: TextStyle get() = title3
    val articleStyle: TextStyle get() = article
    val headline1Style: TextStyle get() = headline1
    val headline2Style: TextStyle get() = headline2
    val headline3Style: TextStyle get() = headline3
    // The defaults for bodyRegular and footnoteRegular are equal: 14 sp, the family named
    // boldFontFamily, weight Normal and a 22 sp line height. So by default these two aliases
    // return equal styles, but overriding one parameter leaves the other as it was.
    val bodyRegularStyle: TextStyle get() = bodyRegular
    val bodyBoldStyle: TextStyle get() = bodyBold
    val footnoteRegularStyle: TextStyle get() = footnoteRegular
    val footnoteBoldStyle: TextStyle get() = footnoteBold
    val caption1MediumStyle: TextStyle get() = caption1Medium
    val caption1BoldStyle: TextStyle get() = caption1Bold
    val caption2BoldStyle: TextStyle get() = caption2Bold
    // buttonLM and buttonS share the family named regularFontFamily and FontWeight.Bold, and
    // differ only in size: 16 sp with a 24 sp line height against 14 sp with 22 sp.
    val buttonLMStyle: TextStyle get() = buttonLM
    val buttonSStyle: TextStyle get() = buttonS
    val linkBodyStyle: TextStyle get() = linkBody
    val linkFootnoteStyle: TextStyle get() = linkFootnote
    // The default for scores sets no fontWeight, so its weight comes from the font family or from
    // a style it is merged with; its line height is 20 sp against a 24 sp font size.
    val scoresStyle: TextStyle get() = scores
    val quoteStyle: TextStyle get() = quote
    // The styles behind h1Style through h4Style all use FontWeight.Black and name no font family.
    // Letter spacing is set only on h1, at 0.22 sp, and h2, at 0.18 sp, so h3 and h4 keep
    // unspecified spacing.
    val h1Style: TextStyle get() = h1
    val h2Style: TextStyle get() = h2
    val h3Style: TextStyle get() = h3
    val h4Style: TextStyle get() = h4
    val bigTextStyle: TextStyle get() = bigText
    val boldBigTextStyle: TextStyle get() = boldBigText
    val textCitationStyle: TextStyle get() = textCitation
    val textDotStyle: TextStyle get() = textDot
    // Among the defaults, only textLink and smallTextLink carry TextDecoration.Underline. If
    // either is replaced through copy with a style lacking that decoration, the underline
    // disappears from this alias as well.
    val textLinkStyle: TextStyle get() = textLink
    val mediumTextStyle: TextStyle get() = mediumText
    val boldMediumTextStyle: TextStyle get() = boldMediumText
    val smallTextStyle: TextStyle get() = smallText
    val boldSmallTextStyle: TextStyle get() = boldSmallText
    val tagFontStyle: TextStyle get() = tagFont
    // The default behind ctaTextStyle is the only one here that combines FontWeight.Bold with
    // FontStyle.Italic, at 14 sp with a 16 sp line height.
    val ctaTextStyle: TextStyle get() = ctaText
    val smallTextLinkStyle: TextStyle get() = smallTextLink
    val boldMediumParisStyle: TextStyle get() = boldMediumParis
    // italicH1Style reads the same way as h1Style, so a copy that replaces only h1 leaves the
    // italic variant at its own default.
    val italicH1Style: TextStyle get() = italicH1
    // isLatinEnabled mirrors isLatin, which defaults to false for this scale. Reading it has no
    // side effect, and copy(isLatin = true) changes both the property and this alias.
    val isLatinEnabled: Boolean get() = isLatin
}
