/*
 * Defines the Russian-language games text theme as one immutable value: a data class whose
 * constructor defaults give a size, line height and usually a weight, family, style or spacing for
 * each named text role. It extends GamesTypographyScale and implements RussianTypography, so each
 * role overrides a member those types declare. The two families of names are styled differently:
 * the title, headline, body, caption and link roles name a font family, while the h1 to
 * boldMediumParis roles never set one. The Style-suffixed properties below add a second name for
 * each role without storing anything new.
 */
package com.brinotix.theme_games.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.android.theme.typography.RussianTypography

/**
 * Each default is a whole TextStyle, so an override replaces it outright instead of merging with
 * it. For example, copy(title1 = TextStyle(fontSize = 30.sp)) keeps the 30sp size but loses
 * mediumFontFamily, the 1.1sp letter spacing and the 48sp line height, which fall back to
 * TextStyle defaults. Because this is a data class, equals, hashCode and copy cover every
 * constructor property, including isLatin, which defaults to false.
 */
data class RussianGamesTypography(
    override val title1: TextStyle = TextStyle(
        fontSize = 40.sp,
        fontFamily = mediumFontFamily,
        letterSpacing = 1.1.sp,
        lineHeight = 48.sp,
    ),
    override val titleBrand1: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontFamily = italicFontFamily,
        letterSpacing = 1.1.sp,
        lineHeight = 48.sp,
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
        lineHeight = 36.sp,
    ),
    override val article: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = sansSerifRegular,
        lineHeight = 38.sp,
    ),
    override val headline1: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 38.sp,
    ),
    override val headline2: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 28.sp,
    ),
    override val headline3: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 24.sp,
    ),
    override val bodyRegular: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = boldFontFamily,
        lineHeight = 22.sp,
    ),
    override val bodyBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 22.sp,
    ),
    override val footnoteRegular: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = boldFontFamily,
        lineHeight = 22.sp,
    ),
    override val footnoteBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 22.sp,
    ),
    override val caption1Medium: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = lightFontFamily,
        lineHeight = 16.sp,
    ),
    override val caption1Bold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 16.sp,
    ),
    override val caption2Bold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 20.sp,
    ),
    override val buttonLM: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 24.sp,
    ),
    override val buttonS: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 22.sp,
    ),
    override val linkBody: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = boldFontFamily,
        lineHeight = 24.sp,
    ),
    override val linkFootnote: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = lightFontFamily,
        lineHeight = 24.sp,
    ),
    override val scores: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = boldFontFamily,
        lineHeight = 20.sp,
    ),
    override val quote: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regularFontFamily,
        lineHeight = 32.sp,
    ),

    override val isLatin: Boolean = false,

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
        textDecoration = TextDecoration.Underline,
        lineHeight = 28.sp,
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
        textDecoration = TextDecoration.Underline,
        lineHeight = 16.sp,
    ),
    override val boldMediumParis: TextStyle = TextStyle(
        fontSize = 21.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        lineHeight = 22.sp,
    ),
) : GamesTypographyScale(), RussianTypography {

    // Each Style getter reads its backing property on every access and stores nothing of its own,
    // so a copy with a new h1 changes h1Style too. h1 is 44sp on a 40sp line with Black weight.
    val h1Style: TextStyle
        get() = h1

    // This differs from h1 only in FontStyle.Italic, so the two keep the same size, spacing and
    // line height.
    val italicH1Style: TextStyle
        get() = italicH1


    // The 0.18sp letter spacing is half a percent of the 36sp size, the same ratio as h1's 0.22sp
    // at 44sp.
    val h2Style: TextStyle
        get() = h2


    // h3 and h4 set no letter spacing, so it comes from TextStyle defaults or from whatever style
    // they are merged with.
    val h3Style: TextStyle
        get() = h3


    val h4Style: TextStyle
        get() = h4


    // bigText, boldBigText, textCitation, textDot and textLink all share a 20sp size and 28sp line
    // height and differ only in weight, italic style or underline.
    val bigTextStyle: TextStyle
        get() = bigText


    val boldBigTextStyle: TextStyle
        get() = boldBigText


    // This style is the only 20sp role that is italic; its weight stays Normal.
    val textCitationStyle: TextStyle
        get() = textCitation


    val textDotStyle: TextStyle
        get() = textDot

    // The underline here and on smallTextLink comes from textDecoration, unlike linkBody and
    // linkFootnote, which set no decoration.
    val textLinkStyle: TextStyle
        get() = textLink

    val mediumTextStyle: TextStyle
        get() = mediumText

    val boldMediumTextStyle: TextStyle
        get() = boldMediumText

    val smallTextStyle: TextStyle
        get() = smallText

    val boldSmallTextStyle: TextStyle
        get() = boldSmallText

    val tagFontStyle: TextStyle
        get() = tagFont

    // This style combines Bold with Italic at 14sp on a 16sp line, the same metrics as tagFont.
    val ctaTextStyle: TextStyle
        get() = ctaText

    val smallTextLinkStyle: TextStyle
        get() = smallTextLink

    // This style has Normal weight and Normal style at 21sp on a 22sp line, and no family, so its
    // look depends on the style it is merged with.
    val boldMediumParisStyle: TextStyle
        get() = boldMediumParis

    // article is the only role whose family is sansSerifRegular, while headline1 repeats its 28sp,
    // Bold and 38sp metrics with mediumFontFamily.
    val articleStyle: TextStyle
        get() = article
    val buttonLMStyle: TextStyle
        get() = buttonLM
    val buttonSStyle: TextStyle
        get() = buttonS
    // quote is 22sp on a 32sp line with Normal weight and regularFontFamily.
    val quoteStyle: TextStyle
        get() = quote
    // The scores style sets no FontWeight, so its weight comes from the family returned by
    // boldFontFamily or from the style it is merged with.
    val scoresStyle: TextStyle
        get() = scores
    // title1, titleBrand1 and title2 use 1.1sp letter spacing, and title3 uses 1.3sp. None of the
    // title roles sets a FontWeight, so weight comes from the chosen family.
    val title1Style: TextStyle
        get() = title1
    val title2Style: TextStyle
        get() = title2
    val title3Style: TextStyle
        get() = title3
    // titleBrand1 is smaller than title1, at 36sp against 40sp, yet keeps the same 48sp line
    // height and uses italicFontFamily instead of mediumFontFamily.
    val titleBrand1Style: TextStyle
        get() = titleBrand1
    val headline1Style: TextStyle
        get() = headline1
    val headline2Style: TextStyle
        get() = headline2
    val headline3Style: TextStyle
        get() = headline3
    // bodyRegular and footnoteRegular hold equal values (14sp, Normal, boldFontFamily, 22sp), so
    // the two TextStyle objects compare equal and one cannot tell them apart by value.
    val bodyRegularStyle: TextStyle
        get() = bodyRegular
    // bodyBold, buttonS and footnoteBold are all 14sp Bold on a 22sp line. footnoteBold takes
    // mediumFontFamily, while the other two take regularFontFamily.
    val bodyBoldStyle: TextStyle
        get() = bodyBold
    val footnoteRegularStyle: TextStyle
        get() = footnoteRegular
    val footnoteBoldStyle: TextStyle
        get() = footnoteBold
    // caption1Medium pairs FontWeight.Medium with lightFontFamily, while caption1Bold uses Bold
    // with regularFontFamily. Both are 12sp on a 16sp line.
    val caption1MediumStyle: TextStyle
        get() = caption1Medium
    val caption1BoldStyle: TextStyle
        get() = caption1Bold
    // caption2Bold keeps the 12sp caption size but uses a taller 20sp line height.
    val caption2BoldStyle: TextStyle
        get() = caption2Bold
    // linkBody and linkFootnote are both 16sp Normal on a 24sp line. They differ only in family,
    // boldFontFamily against lightFontFamily.
    val linkBodyStyle: TextStyle
        get() = linkBody
    val linkFootnoteStyle: TextStyle
        get() = linkFootnote
}
