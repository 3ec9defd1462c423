package com.brinotix.theme_games.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.android.theme.typography.ChineseTypography

/** Chinese-script Games typography. */
data class ChineseGamesTypography(
    override val title1: TextStyle = TextStyle(fontSize = 40.sp, fontFamily = mediumFontFamily, letterSpacing = 1.1.sp, lineHeight = 48.sp),
    override val titleBrand1: TextStyle = TextStyle(fontSize = 36.sp, fontFamily = italicFontFamily, letterSpacing = 1.1.sp, lineHeight = 48.sp),
    override val title2: TextStyle = TextStyle(fontSize = 28.sp, fontFamily = mediumFontFamily, letterSpacing = 1.1.sp, lineHeight = 40.sp),
    override val title3: TextStyle = TextStyle(fontSize = 24.sp, fontFamily = mediumFontFamily, letterSpacing = 1.3.sp, lineHeight = 36.sp),
    override val article: TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = sansSerifRegular, lineHeight = 38.sp),
    override val headline1: TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = mediumFontFamily, lineHeight = 38.sp),
    override val headline2: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = mediumFontFamily, lineHeight = 28.sp),
    override val headline3: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = regularFontFamily, lineHeight = 24.sp),
    override val bodyRegular: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = boldFontFamily, lineHeight = 22.sp),
    override val bodyBold: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = regularFontFamily, lineHeight = 22.sp),
    override val footnoteRegular: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = boldFontFamily, lineHeight = 22.sp),
    override val footnoteBold: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = mediumFontFamily, lineHeight = 22.sp),
    override val caption1Medium: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = lightFontFamily, lineHeight = 16.sp),
    override val caption1Bold: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = regularFontFamily, lineHeight = 16.sp),
    override val caption2Bold: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = mediumFontFamily, lineHeight = 20.sp),
    override val buttonLM: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = regularFontFamily, lineHeight = 24.sp),
    override val buttonS: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = regularFontFamily, lineHeight = 22.sp),
    override val linkBody: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = boldFontFamily, lineHeight = 24.sp),
    override val linkFootnote: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = lightFontFamily, lineHeight = 24.sp),
    override val scores: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = boldFontFamily,
        lineHeight = 20.sp
    ),
    override val quote: TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Normal, fontFamily = regularFontFamily, lineHeight = 32.sp),
    override val h1: TextStyle = TextStyle(fontSize = 44.sp, fontWeight = FontWeight.Black, fontStyle = FontStyle.Normal, letterSpacing = 0.22.sp, lineHeight = 40.sp),
    override val italicH1: TextStyle = TextStyle(fontSize = 44.sp, fontWeight = FontWeight.Black, fontStyle = FontStyle.Italic, letterSpacing = 0.22.sp, lineHeight = 40.sp),
    override val h2: TextStyle = TextStyle(fontSize = 36.sp, fontWeight = FontWeight.Black, letterSpacing = 0.18.sp, lineHeight = 40.sp),
    override val h3: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Black, lineHeight = 28.sp),
    override val h4: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Black, lineHeight = 24.sp),
    override val subtitle: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Black, lineHeight = 28.sp),
    override val bigText: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal, lineHeight = 28.sp),
    override val boldBigText: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp),
    override val textCitation: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal, fontStyle = FontStyle.Italic, lineHeight = 28.sp),
    override val textDot: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 28.sp),
    override val textLink: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, textDecoration = TextDecoration.Underline, lineHeight = 28.sp),
    override val mediumText: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp),
    override val boldMediumText: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
    override val smallText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
    override val boldSmallText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp),
    override val tagFont: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp
    ),
    override val ctaText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic, lineHeight = 16.sp),
    override val smallTextLink: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, textDecoration = TextDecoration.Underline, lineHeight = 16.sp),
    override val boldMediumParis: TextStyle = TextStyle(fontSize = 21.sp, fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, lineHeight = 22.sp),
    override val isLatin: Boolean = false,
) : GamesTypographyScale(), ChineseTypography
