package com.brinotix.theme_games.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.android.theme.typography.KoreanTypography

/**
 * Korean Games Theme Typography Token 세트
 */
data class KoreanGamesTypography(
	override val title1: TextStyle = TextStyle(
		fontSize = 40.sp,
		lineHeight = 48.sp,
		fontFamily = mediumFontFamily,
		letterSpacing = 1.1.sp,
	),
	override val titleBrand1: TextStyle = TextStyle(
		fontSize = 36.sp,
		lineHeight = 48.sp,
		fontFamily = italicFontFamily,
		letterSpacing = 1.1.sp,
	),
	override val title2: TextStyle = TextStyle(
		fontSize = 28.sp,
		lineHeight = 40.sp,
		fontFamily = mediumFontFamily,
		letterSpacing = 1.1.sp,
	),
	override val title3: TextStyle = TextStyle(
		fontSize = 24.sp,
		lineHeight = 36.sp,
		fontFamily = mediumFontFamily,
		letterSpacing = 1.3.sp,
	),
	override val article: TextStyle = TextStyle(
		fontSize = 28.sp,
		lineHeight = 38.sp,
		fontFamily = sansSerifRegular,
		fontWeight = FontWeight.Bold,
	),
	override val headline1: TextStyle = TextStyle(
		fontSize = 28.sp,
		lineHeight = 38.sp,
		fontFamily = mediumFontFamily,
		fontWeight = FontWeight.Bold,
	),
	override val headline2: TextStyle = TextStyle(
		fontSize = 20.sp,
		lineHeight = 28.sp,
		fontFamily = mediumFontFamily,
		fontWeight = FontWeight.Bold,
	),
	override val headline3: TextStyle = TextStyle(
		fontSize = 16.sp,
		lineHeight = 24.sp,
		fontFamily = regularFontFamily,
		fontWeight = FontWeight.Bold,
	),
	override val bodyRegular: TextStyle = TextStyle(
		fontSize = 14.sp,
		lineHeight = 22.sp,
		fontFamily = boldFontFamily,
		fontWeight = FontWeight.Normal,
	),
	override val bodyBold: TextStyle = TextStyle(
		fontSize = 14.sp,
		lineHeight = 22.sp,
		fontFamily = regularFontFamily,
		fontWeight = FontWeight.Bold,
	),
	override val footnoteRegular: TextStyle = TextStyle(
		fontSize = 14.sp,
		lineHeight = 22.sp,
		fontFamily = boldFontFamily,
		fontWeight = FontWeight.Normal,
	),
	override val footnoteBold: TextStyle = TextStyle(
		fontSize = 14.sp,
		lineHeight = 22.sp,
		fontFamily = mediumFontFamily,
		fontWeight = FontWeight.Bold,
	),
	override val caption1Medium: TextStyle = TextStyle(
		fontSize = 12.sp,
		lineHeight = 16.sp,
		fontFamily = lightFontFamily,
		fontWeight = FontWeight.Medium,
	),
	override val caption1Bold: TextStyle = TextStyle(
		fontSize = 12.sp,
		lineHeight = 16.sp,
		fontFamily = regularFontFamily,
		fontWeight = FontWeight.Bold,
	),
	override val caption2Bold: TextStyle = TextStyle(
		fontSize = 12.sp,
		lineHeight = 20.sp,
		fontFamily = mediumFontFamily,
		fontWeight = FontWeight.Bold,
	),
	override val buttonLM: TextStyle = TextStyle(
		fontSize = 16.sp,
		lineHeight = 24.sp,
		fontFamily = regularFontFamily,
		fontWeight = FontWeight.Bold,
	),
	override val buttonS: TextStyle = TextStyle(
		fontSize = 14.sp,
		lineHeight = 22.sp,
		fontFamily = regularFontFamily,
		fontWeight = FontWeight.Bold,
	),
	override val linkBody: TextStyle = TextStyle(
		fontSize = 16.sp,
		lineHeight = 24.sp,
		fontFamily = boldFontFamily,
		fontWeight = FontWeight.Normal,
	),
	override val linkFootnote: TextStyle = TextStyle(
		fontSize = 16.sp,
		lineHeight = 24.sp,
		fontFamily = lightFontFamily,
		fontWeight = FontWeight.Normal,
	),
	override val scores: TextStyle = TextStyle(
		fontSize = 24.sp,
		lineHeight = 20.sp,
		fontFamily = boldFontFamily,
	),
	override val quote: TextStyle = TextStyle(
		fontSize = 22.sp,
		lineHeight = 32.sp,
		fontFamily = regularFontFamily,
		fontWeight = FontWeight.Normal,
	),
	override val isLatin: Boolean = false,
	override val h1: TextStyle = TextStyle(
		fontSize = 44.sp,
		lineHeight = 40.sp,
		fontWeight = FontWeight.Black,
		fontStyle = FontStyle.Normal,
		letterSpacing = 0.22.sp,
	),
	override val italicH1: TextStyle = TextStyle(
		fontSize = 44.sp,
		lineHeight = 40.sp,
		fontWeight = FontWeight.Black,
		fontStyle = FontStyle.Italic,
		letterSpacing = 0.22.sp,
	),
	override val h2: TextStyle = TextStyle(
		fontSize = 36.sp,
		lineHeight = 40.sp,
		fontWeight = FontWeight.Black,
		letterSpacing = 0.18.sp,
	),
	override val h3: TextStyle = TextStyle(
		fontSize = 24.sp,
		lineHeight = 28.sp,
		fontWeight = FontWeight.Black,
	),
	override val h4: TextStyle = TextStyle(
		fontSize = 20.sp,
		lineHeight = 24.sp,
		fontWeight = FontWeight.Black,
	),
	override val subtitle: TextStyle = TextStyle(
		fontSize = 20.sp,
		lineHeight = 28.sp,
		fontWeight = FontWeight.Black,
	),
	override val bigText: TextStyle = TextStyle(
		fontSize = 20.sp,
		lineHeight = 28.sp,
		fontWeight = FontWeight.Normal,
	),
	override val boldBigText: TextStyle = TextStyle(
		fontSize = 20.sp,
		lineHeight = 28.sp,
		fontWeight = FontWeight.Bold,
	),
	override val textCitation: TextStyle = TextStyle(
		fontSize = 20.sp,
		lineHeight = 28.sp,
		fontWeight = FontWeight.Normal,
		fontStyle = FontStyle.Italic,
	),
	override val textDot: TextStyle = TextStyle(
		fontSize = 20.sp,
		lineHeight = 28.sp,
		fontWeight = FontWeight.SemiBold,
	),
	override val textLink: TextStyle = TextStyle(
		fontSize = 20.sp,
		lineHeight = 28.sp,
		fontWeight = FontWeight.SemiBold,
		textDecoration = TextDecoration.Underline,
	),
	override val mediumText: TextStyle = TextStyle(
		fontSize = 16.sp,
		lineHeight = 24.sp,
		fontWeight = FontWeight.Normal,
	),
	override val boldMediumText: TextStyle = TextStyle(
		fontSize = 16.sp,
		lineHeight = 24.sp,
		fontWeight = FontWeight.Bold,
	),
	override val smallText: TextStyle = TextStyle(
		fontSize = 14.sp,
		lineHeight = 20.sp,
		fontWeight = FontWeight.Normal,
	),
	override val boldSmallText: TextStyle = TextStyle(
		fontSize = 14.sp,
		lineHeight = 20.sp,
		fontWeight = FontWeight.Bold,
	),
	override val tagFont: TextStyle = TextStyle(
		fontSize = 14.sp,
		lineHeight = 16.sp,
		fontWeight = FontWeight.Normal,
	),
	override val ctaText: TextStyle = TextStyle(
		fontSize = 14.sp,
		lineHeight = 16.sp,
		fontWeight = FontWeight.Bold,
		fontStyle = FontStyle.Italic,
	),
	override val smallTextLink: TextStyle = TextStyle(
		fontSize = 12.sp,
		lineHeight = 16.sp,
		fontWeight = FontWeight.Normal,
		textDecoration = TextDecoration.Underline,
	),
	override val boldMediumParis: TextStyle = TextStyle(
		fontSize = 21.sp,
		lineHeight = 22.sp,
		fontWeight = FontWeight.Normal,
		fontStyle = FontStyle.Normal,
	),
) : GamesTypographyScale(), KoreanTypography
