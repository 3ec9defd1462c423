/*
 * Defines a fixed set of Compose text styles for a games theme, as a data class whose constructor
 * parameters each default to a TextStyle and override a member of GamesTypographyScale. Styles can
 * be read through the overridden properties or through the no-argument accessor functions below,
 * which return the same stored objects. Because every style is a constructor parameter with a
 * default, one style can be replaced at creation or through copy() without touching the others.
 * Equality compares every style plus isLatin. All members are vals holding immutable TextStyle
 * values, so nothing changes after construction.
 */
package com.brinotix.theme_games.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.android.theme.typography.TypographyStyles

/**
 * Sizes are in sp, so each style scales with the device's font-size setting. Styles that omit
 * fontWeight, such as title1 to title3 and scores, leave it unspecified, so the weight comes from
 * any style they are merged onto, or else the default. title1 and titleBrand1 set a line height
 * below their font size, for example 80sp text on 72sp lines, so wrapped lines sit closer together
 * than the glyph height.
 */
data class TabletLatinGamesTypography(
    override val title1: TextStyle = TextStyle(
        fontSize = 80.sp,
        fontFamily = mediumFontFamily,
        letterSpacing = 1.10.sp,
        lineHeight = 72.sp
    ),

    // Title Brand 1
    override val titleBrand1: TextStyle = TextStyle(
        fontSize = 72.sp,
        fontFamily = italicFontFamily,
        letterSpacing = 1.10.sp,
        lineHeight = 48.sp
    ),

    // Title 2
    override val title2: TextStyle = TextStyle(
        fontSize = 50.sp,
        fontFamily = mediumFontFamily,
        letterSpacing = 1.30.sp,
        lineHeight = 58.sp
    ),

    // Title 3
    override val title3: TextStyle = TextStyle(
        fontSize = 40.sp,
        fontFamily = mediumFontFamily,
        letterSpacing = 1.30.sp,
        lineHeight = 48.sp
    ),

    // Article
    override val article: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = sansSerifRegular,
        lineHeight = 38.sp
    ),

    // Headline 1
    override val headline1: TextStyle = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 42.sp
    ),

    // Headline 2
    override val headline2: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 30.sp
    ),

    // Headline 3
    override val headline3: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 26.sp
    ),

    // Body Regular
    override val bodyRegular: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = boldFontFamily,
        lineHeight = 26.sp
    ),

    // Body Bold
    override val bodyBold: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 26.sp
    ),

    // Footnote Regular
    override val footnoteRegular: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = boldFontFamily,
        lineHeight = 24.sp
    ),

    // Footnote Bold
    override val footnoteBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 22.sp
    ),

    // Caption 1 Medium
    override val caption1Medium: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = lightFontFamily,
        lineHeight = 16.sp
    ),

    // Caption 1 Bold
    override val caption1Bold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 16.sp
    ),

    // Caption 2 Bold
    override val caption2Bold: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = mediumFontFamily,
        lineHeight = 14.sp
    ),

    // Button LM
    override val buttonLM: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 24.sp
    ),

    // Button S
    override val buttonS: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFamily,
        lineHeight = 16.sp
    ),

    // Link Body
    override val linkBody: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = boldFontFamily,
        lineHeight = 26.sp
    ),

    // Link Footnote
    override val linkFootnote: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = lightFontFamily,
        lineHeight = 24.sp
    ),

    // Scores
    override val scores: TextStyle = TextStyle(
        fontSize = 30.sp,
        fontFamily = boldFontFamily,
        lineHeight = 26.sp
    ),

    // Quote
    override val quote: TextStyle = TextStyle(
        fontSize = 26.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = regularFontFamily,
        lineHeight = 36.sp
    ),
    override val isLatin: Boolean = true,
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
    )
) : GamesTypographyScale() {

    // Each accessor returns the exact instance held in the matching property, so calling it and
    // reading the property give the same object. Callers derive variants with copy or merge rather
    // than altering it. This one is 16sp on 24sp lines.
    fun footnoteRegular(): TextStyle {
        return footnoteRegular
    }

    // Returns the 50sp title, whose 58sp line height leaves 8sp of space beyond the text size on
    // each line.
    fun title2(): TextStyle {
        return title2
    }

    // caption2Bold is 13sp on 14sp lines, leaving only 1sp beyond the text size when a caption
    // wraps.
    fun caption2Bold(): TextStyle {
        return caption2Bold
    }

    // Returns the largest style, 80sp with 1.1sp letter spacing. A title1 passed at construction
    // or through copy() is returned here instead of this default.
    fun title1(): TextStyle {
        return title1
    }

    // title3 keeps title2's 1.3sp letter spacing at a smaller 40sp size on 48sp lines.
    fun title3(): TextStyle {
        return title3
    }

    // mediumText sets no fontFamily, so its 16sp size and 24sp lines apply in whatever family the
    // surrounding text uses.
    fun mediumText(): TextStyle {
        return mediumText
    }

    // article is 28sp on 38sp lines, giving 10sp of space beyond the text size on each line.
    fun article(): TextStyle {
        return article
    }

    // titleBrand1 is the only style here that uses italicFontFamily: 72sp text on 48sp lines, so
    // wrapped lines overlap by the 24sp difference.
    fun titleBrand1(): TextStyle {
        return titleBrand1
    }

    // headline3 matches bodyBold in size, weight, family and 26sp line height.
    fun headline3(): TextStyle {
        return headline3
    }

    // headline2 is 22sp Bold on 30sp lines in mediumFontFamily.
    fun headline2(): TextStyle {
        return headline2
    }

    // textDot matches textLink in size, weight and 28sp line height but carries no underline.
    fun textDot(): TextStyle {
        return textDot
    }

    // h2 and the styles that follow leave fontFamily unset, so they use whatever family the
    // surrounding text or theme supplies, unlike the titles and headlines, which name a family
    // through 
    fun h2(): TextStyle {
        return h2
    }

    // linkBody has the same size, weight, family and line height as bodyRegular. The two differ
    // only in which property a caller reads.
    fun linkBody(): TextStyle {
        return linkBody
    }

    fun tagFont(): TextStyle {
        return tagFont
    }

    // headline1 is 32sp Bold on 42sp lines, sitting between title3 at 40sp and article at 28sp.
    fun headline1(): TextStyle {
        return headline1
    }

    // h1 and italicH1 differ only in fontStyle, both being 44sp Black with 0.22sp letter spacing
    // on 40sp lines.
    fun h1(): TextStyle {
        return h1
    }

    fun h3(): TextStyle {
        return h3
    }

    fun bigText(): TextStyle {
        return bigText
    }

    // quote is 26sp Normal in regularFontFamily on 36sp lines.
    fun quote(): TextStyle {
        return quote
    }

    // buttonS sets its line height equal to its 16sp size, so a single-line label takes no extra
    // vertical space.
    fun buttonS(): TextStyle {
        return buttonS
    }

    fun footnoteBold(): TextStyle {
        return footnoteBold
    }

    // caption1Medium is the only style using FontWeight.Medium, at 12sp in lightFontFamily.
    fun caption1Medium(): TextStyle {
        return caption1Medium
    }

    // italicH1 is h1 with FontStyle.Italic, so switching between the two changes slant only, not
    // layout size.
    fun italicH1(): TextStyle {
        return italicH1
    }

    fun bodyRegular(): TextStyle {
        return bodyRegular
    }

    // boldMediumParis uses FontWeight.Normal at 21sp on 22sp lines, as set in its default.
    fun boldMediumParis(): TextStyle {
        return boldMediumParis
    }

    fun boldMediumText(): TextStyle {
        return boldMediumText
    }

    // buttonLM is 18sp Bold on 24sp lines, 2sp larger than buttonS.
    fun buttonLM(): TextStyle {
        return buttonLM
    }

    fun textCitation(): TextStyle {
        return textCitation
    }

    // scores sets no fontWeight and a 26sp line height under its 30sp size, so digits on wrapped
    // lines sit 4sp closer than their height.
    fun scores(): TextStyle {
        return scores
    }

    // Reports the isLatin flag given at construction, which is true unless a caller passes false.
    fun isLatinEnabled(): Boolean {
        return isLatin
    }

    fun linkFootnote(): TextStyle {
        return linkFootnote
    }

    // ctaText is the only style combining Bold with FontStyle.Italic, at 14sp on 16sp lines.
    fun ctaText(): TextStyle {
        return ctaText
    }

    fun caption1Bold(): TextStyle {
        return caption1Bold
    }

    // bodyBold uses regularFontFamily while bodyRegular uses boldFontFamily, as written in their
    // defaults.
    fun bodyBold(): TextStyle {
        return bodyBold
    }

    fun boldSmallText(): TextStyle {
        return boldSmallText
    }

    // h4 shares subtitle's 20sp Black setting but uses 24sp lines instead of 28sp.
    fun h4(): TextStyle {
        return h4
    }

    // smallTextLink is the smallest underlined style, 12sp on 16sp lines.
    fun smallTextLink(): TextStyle {
        return smallTextLink
    }

    fun smallText(): TextStyle {
        return smallText
    }

    fun boldBigText(): TextStyle {
        return boldBigText
    }

    // textLink adds TextDecoration.Underline to the 20sp SemiBold setting shared with textDot,
    // keeping the same 28sp line height.
    fun textLink(): TextStyle {
        return textLink
    }
}
