package com.brinotix.theme_games.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.android.theme.typography.TypographyStyles

/**
 * Tablet typography whose styles are all constructor defaults, so a caller can replace any single
 * style by name and keep the rest. Every accessor returns the stored instance unchanged, so two
 * calls give equal styles and data class equality compares every style plus isLatin.
 */
data class TabletLatinGamesTypography(
    private val title1: TextStyle = TextStyle(
        fontSize = 80.sp,
        fontFamily = AppTypographyTokens.mediumFontFamily,
        letterSpacing = 1.10.sp,
        lineHeight = 72.sp
    ),

    // Title Brand 1
    private val titleBrand1: TextStyle = TextStyle(
        fontSize = 72.sp,
        fontFamily = AppTypographyTokens.italicFontFamily,
        letterSpacing = 1.10.sp,
        lineHeight = 48.sp
    ),

    // Title 2
    private val title2: TextStyle = TextStyle(
        fontSize = 50.sp,
        fontFamily = AppTypographyTokens.mediumFontFamily,
        letterSpacing = 1.30.sp,
        lineHeight = 58.sp
    ),

    // Title 3
    private val title3: TextStyle = TextStyle(
        fontSize = 40.sp,
        fontFamily = AppTypographyTokens.mediumFontFamily,
        letterSpacing = 1.30.sp,
        lineHeight = 48.sp
    ),

    // Article
    private val article: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTypographyTokens.sansSerifRegular,
        lineHeight = 38.sp
    ),

    // Headline 1
    private val headline1: TextStyle = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTypographyTokens.mediumFontFamily,
        lineHeight = 42.sp
    ),

    // Headline 2
    private val headline2: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTypographyTokens.mediumFontFamily,
        lineHeight = 30.sp
    ),

    // Headline 3
    private val headline3: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTypographyTokens.regularFontFamily,
        lineHeight = 26.sp
    ),

    // Body Regular
    private val bodyRegular: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypographyTokens.boldFontFamily,
        lineHeight = 26.sp
    ),

    // Body Bold
    private val bodyBold: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTypographyTokens.regularFontFamily,
        lineHeight = 26.sp
    ),

    // Footnote Regular
    private val footnoteRegular: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypographyTokens.boldFontFamily,
        lineHeight = 24.sp
    ),

    // Footnote Bold
    private val footnoteBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTypographyTokens.mediumFontFamily,
        lineHeight = 22.sp
    ),

    // Caption 1 Medium
    private val caption1Medium: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = AppTypographyTokens.lightFontFamily,
        lineHeight = 16.sp
    ),

    // Caption 1 Bold
    private val caption1Bold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTypographyTokens.regularFontFamily,
        lineHeight = 16.sp
    ),

    // Caption 2 Bold
    private val caption2Bold: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTypographyTokens.mediumFontFamily,
        lineHeight = 14.sp
    ),

    // Button LM
    private val buttonLM: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTypographyTokens.regularFontFamily,
        lineHeight = 24.sp
    ),

    // Button S
    private val buttonS: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTypographyTokens.regularFontFamily,
        lineHeight = 16.sp
    ),

    // Link Body
    private val linkBody: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypographyTokens.boldFontFamily,
        lineHeight = 26.sp
    ),

    // Link Footnote
    private val linkFootnote: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypographyTokens.lightFontFamily,
        lineHeight = 24.sp
    ),

    // Scores
    private val scores: TextStyle = TextStyle(
        fontSize = 30.sp,
        fontFamily = AppTypographyTokens.boldFontFamily,
        lineHeight = 26.sp
    ),

    // Quote
    private val quote: TextStyle = TextStyle(
        fontSize = 26.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppTypographyTokens.regularFontFamily,
        lineHeight = 36.sp
    ),
    private val isLatin: Boolean = true,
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
    private val subtitle: TextStyle = TextStyle(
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
    )
) : TypographyStyles {

    // Footnote Regular pairs FontWeight.Normal with the family from getBoldFontFamily. Changing
    // either one alone changes how the glyphs render, so compare the result before editing.
    override fun footnoteRegular(): TextStyle {
        return footnoteRegular
    }

    override fun title2(): TextStyle {
        return title2
    }

    // Caption 2 Bold has a 14.sp line height for 13.sp text, which leaves almost no space between
    // wrapped lines.
    override fun caption2Bold(): TextStyle {
        return caption2Bold
    }

    // Title 1 has a 72.sp line height under an 80.sp font, so wrapped lines overlap slightly.
    // Titles with more than one line need extra vertical room from the caller.
    override fun title1(): TextStyle {
        return title1
    }

    override fun title3(): TextStyle {
        return title3
    }

    override fun mediumText(): TextStyle {
        return mediumText
    }

    // Article takes its family from getSansSerifRegular, the only style to use that token, and
    // applies FontWeight.Bold on top of it.
    override fun article(): TextStyle {
        return article
    }

    // Title Brand 1 has a 48.sp line height against a 72.sp font, a ratio of about 0.67, which is
    // the tightest of any style here.
    override fun titleBrand1(): TextStyle {
        return titleBrand1
    }

    override fun headline3(): TextStyle {
        return headline3
    }

    override fun headline2(): TextStyle {
        return headline2
    }

    // textDot and textLink differ only by the underline decoration on textLink.
    override fun textDot(): TextStyle {
        return textDot
    }

    // h2 and the styles that follow leave fontFamily unset, so they use whatever family the
    // surrounding text or theme supplies, unlike the titles and headlines, which name a family
    // through AppTypographyTokens.
    override fun h2(): TextStyle {
        return h2
    }

    override fun linkBody(): TextStyle {
        return linkBody
    }

    override fun tagFont(): TextStyle {
        return tagFont
    }

    override fun headline1(): TextStyle {
        return headline1
    }

    // h1 and italicH1 differ only in fontStyle, so a change to size, weight, spacing or line
    // height must be made in both. Their 40.sp line height is below the 44.sp font size.
    override fun h1(): TextStyle {
        return h1
    }

    override fun h3(): TextStyle {
        return h3
    }

    override fun bigText(): TextStyle {
        return bigText
    }

    override fun quote(): TextStyle {
        return quote
    }

    // Button S sets the line height equal to the 16.sp font size, so the text box is exactly one
    // glyph height tall.
    override fun buttonS(): TextStyle {
        return buttonS
    }

    // This accessor alone uses a get prefix. The name comes from TypographyStyles, so renaming it
    // breaks the override.
    override fun getSubtitle(): TextStyle {
        return subtitle
    }

    override fun footnoteBold(): TextStyle {
        return footnoteBold
    }

    override fun caption1Medium(): TextStyle {
        return caption1Medium
    }

    override fun italicH1(): TextStyle {
        return italicH1
    }

    // Body Regular and Link Body share the same size, weight, family and line height, so they
    // render identically. Only their accessor names differ.
    override fun bodyRegular(): TextStyle {
        return bodyRegular
    }

    // Despite the name, boldMediumParis uses FontWeight.Normal, and it is the only style at 21.sp.
    override fun boldMediumParis(): TextStyle {
        return boldMediumParis
    }

    override fun boldMediumText(): TextStyle {
        return boldMediumText
    }

    override fun buttonLM(): TextStyle {
        return buttonLM
    }

    override fun textCitation(): TextStyle {
        return textCitation
    }

    // Scores sets no fontWeight, and its 26.sp line height is smaller than its 30.sp font size.
    // Stacked score lines therefore sit closer than the glyph height.
    override fun scores(): TextStyle {
        return scores
    }

    // Reports the isLatin constructor value, which defaults to true. It is the only non-style
    // member, and the class never reads it itself; none of the other accessors check it.
    override fun isLatinEnabled(): Boolean {
        return isLatin
    }

    override fun linkFootnote(): TextStyle {
        return linkFootnote
    }

    override fun ctaText(): TextStyle {
        return ctaText
    }

    // Caption 1 Bold is 14.sp, which is larger than Caption 1 Medium at 12.sp, so the two captions
    // differ in size as well as weight.
    override fun caption1Bold(): TextStyle {
        return caption1Bold
    }

    override fun bodyBold(): TextStyle {
        return bodyBold
    }

    override fun boldSmallText(): TextStyle {
        return boldSmallText
    }

    override fun h4(): TextStyle {
        return h4
    }

    override fun smallTextLink(): TextStyle {
        return smallTextLink
    }

    override fun smallText(): TextStyle {
        return smallText
    }

    override fun boldBigText(): TextStyle {
        return boldBigText
    }

    override fun textLink(): TextStyle {
        return textLink
    }
}
