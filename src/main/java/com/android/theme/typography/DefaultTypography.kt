/*
 * Holds one set of Compose text styles as constructor properties with defaults, and exposes them
 * through the TypographyStyles contract in three ways: style functions, general role properties
 * and deprecated numbered aliases. Every accessor reads a stored property when it is called, so a
 * constructor argument or copy() that replaces one style changes each accessor that points at it.
 * The defaults set only size, weight, font style, letter spacing, line height and sometimes an
 * underline. Everything else in each TextStyle, such as font family and color, stays unspecified.
 */
package com.android.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Default implementation of TypographyStyles
 * Provides a complete typography system with all styles defined.
 *
 * @property title1 Large display text (50sp)
 * @property title2 Secondary heading (40sp)
 * @property title3 Tertiary heading (30sp)
 * @property headline1 Primary headline (28sp)
 * @property headline2 Secondary headline (20sp)
 * @property headline3 Tertiary headline (16sp)
 * @property bodyRegular Main body text (16sp)
 * @property bodyBold Bold body text (16sp)
 * @property caption1Bold Small bold label (12sp)
 * @property caption2Bold Smallest bold text (11sp)
 * @property buttonLM Large button text (16sp)
 * @property buttonS Small button text (14sp)
 * @property linkBody Body-sized link text (16sp)
 * @property linkFootnote Small link text (14sp)
 * @property scores Score display numbers (24sp)
 * @property quote Quotation text (22sp)
 */
data class DefaultTypography(
    val title1: TextStyle = TextStyle(
        fontSize = 50.sp,
        letterSpacing = 1.1.sp,
        lineHeight = 42.sp,
    ),
    val titleBrand1: TextStyle = title1,
    val title2: TextStyle = TextStyle(
        fontSize = 40.sp,
        letterSpacing = 1.1.sp,
        lineHeight = 34.sp
    ),
    val title3: TextStyle = TextStyle(
        fontSize = 30.sp,
        letterSpacing = 1.3.sp,
        lineHeight = 26.sp
    ),
    val article: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 38.sp
    ),
    val headline1: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 38.sp
    ),
    val headline2: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 28.sp
    ),
    val headline3: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp
    ),
    val bodyRegular: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp
    ),
    val bodyBold: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp
    ),
    val footnoteRegular: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp
    ),
    val footnoteBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp
    ),
    val caption1Medium: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 16.sp
    ),
    val caption1Bold: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp
    ),
    val caption2Bold: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 12.sp
    ),
    val buttonLM: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp
    ),
    val buttonS: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 13.sp
    ),
    val linkBody: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp
    ),
    val linkFootnote: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp
    ),
    val scores: TextStyle = TextStyle(
        fontSize = 24.sp,
        lineHeight = 20.sp,
    ),
    val quote: TextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 32.sp
    ),
    val h1: TextStyle = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Black,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.22.sp,
        lineHeight = 40.sp,
    ),
    val italicH1: TextStyle = TextStyle(
        fontSize = 44.sp,
        fontWeight = FontWeight.Black,
        fontStyle = FontStyle.Italic,
        letterSpacing = 0.22.sp,
        lineHeight = 40.sp,
    ),
    val h2: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Black,
        letterSpacing = 0.18.sp,
        lineHeight = 40.sp,
    ),
    val h3: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 28.sp,
    ),
    val h4: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 24.sp,
    ),
    override val subtitle: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 28.sp,
    ),
    val bigText: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 28.sp,
    ),
    val boldBigText: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 28.sp,
    ),
    val textCitation: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        lineHeight = 28.sp,
    ),
    val textDot: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 28.sp,
    ),
    val textLink: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        textDecoration = TextDecoration.Underline,
        lineHeight = 28.sp,
    ),
    val mediumText: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
    ),
    val boldMediumText: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
    ),
    val smallText: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
    ),
    val boldSmallText: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
    ),
    val tagFont: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp,
    ),
    val ctaText: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        lineHeight = 16.sp,
    ),
    val smallTextLink: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        textDecoration = TextDecoration.Underline,
        lineHeight = 16.sp,
    ),
    val boldMediumParis: TextStyle = TextStyle(
        fontSize = 21.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        lineHeight = 22.sp,
    ),
    val isLatin: Boolean = true
) : TypographyStyles {
    // Each style function returns its stored val unchanged, so repeated calls on one instance
    // return the same TextStyle object.
    override fun styleTitle1(): TextStyle = title1
    // titleBrand1 defaults to whatever title1 was passed, not to the built-in 50sp style:
    // DefaultTypography(title1 = x) gives styleTitleBrand1() == x, while passing only titleBrand1
    // leaves title1 at its default.
    override fun styleTitleBrand1(): TextStyle = titleBrand1
    // Sizes, spacings and line heights are in sp, which Compose scales by the user's font-size
    // setting, so title2's 40sp grows when that setting is raised.
    override fun styleTitle2(): TextStyle = title2
    override fun styleTitle3(): TextStyle = title3
    // article and headline1 start with equal values (28sp, Bold, 38sp line height) but are
    // separate properties, so replacing one through copy() leaves the other at its default.
    override fun styleArticle(): TextStyle = article
    override fun styleHeadline1(): TextStyle = headline1
    override fun styleHeadline2(): TextStyle = headline2
    override fun styleHeadline3(): TextStyle = headline3
    override fun styleBodyRegular(): TextStyle = bodyRegular
    override fun styleBodyBold(): TextStyle = bodyBold
    override fun styleFootnoteRegular(): TextStyle = footnoteRegular
    override fun styleFootnoteBold(): TextStyle = footnoteBold
    override fun styleCaption1Medium(): TextStyle = caption1Medium
    override fun styleCaption1Bold(): TextStyle = caption1Bold
    override fun styleCaption2Bold(): TextStyle = caption2Bold
    override fun styleButtonLM(): TextStyle = buttonLM
    override fun styleButtonS(): TextStyle = buttonS
    // linkBody has the same defaults as bodyRegular and, unlike textLink and smallTextLink, sets
    // no underline.
    override fun styleLinkBody(): TextStyle = linkBody
    override fun styleLinkFootnote(): TextStyle = linkFootnote
    override fun styleScores(): TextStyle = scores
    override fun styleQuote(): TextStyle = quote
    override fun styleH1(): TextStyle = h1
    // italicH1 matches h1 in its 44sp size, Black weight, 0.22sp spacing and 40sp line height, and
    // differs only in using FontStyle.Italic.
    override fun styleItalicH1(): TextStyle = italicH1
    override fun styleH2(): TextStyle = h2
    override fun styleH3(): TextStyle = h3
    override fun styleH4(): TextStyle = h4
    // bigText, boldBigText, textCitation, textDot and textLink all use 20sp with a 28sp line
    // height and vary only in weight, italic and underline.
    override fun styleBigText(): TextStyle = bigText
    override fun styleBoldBigText(): TextStyle = boldBigText
    override fun styleTextCitation(): TextStyle = textCitation
    override fun styleTextDot(): TextStyle = textDot
    // textLink and textDot are both 20sp SemiBold, and textLink differs only by
    // TextDecoration.Underline.
    override fun styleTextLink(): TextStyle = textLink
    // mediumText and boldMediumText repeat the 16sp/24sp values of bodyRegular and bodyBold as
    // independent properties, so changing one pair does not change the other.
    override fun styleMediumText(): TextStyle = mediumText
    override fun styleBoldMediumText(): TextStyle = boldMediumText
    // smallText and boldSmallText likewise repeat footnoteRegular and footnoteBold (14sp, 20sp
    // line height) without sharing a reference.
    override fun styleSmallText(): TextStyle = smallText
    override fun styleBoldSmallText(): TextStyle = boldSmallText
    // tagFont and ctaText keep 14sp but use a 16sp line height, 4sp tighter than the other 14sp
    // body styles; ctaText is also bold and italic.
    override fun styleTagFont(): TextStyle = tagFont
    override fun styleCtaText(): TextStyle = ctaText
    override fun styleSmallTextLink(): TextStyle = smallTextLink
    // boldMediumParis is 21sp at FontWeight.Normal with a 22sp line height.
    override fun styleBoldMediumParis(): TextStyle = boldMediumParis
    // hasLatinFont reports the isLatin constructor flag, which defaults to true; nothing else in
    // this class reads that flag, and isRtl stays false either way.
    override fun hasLatinFont(): Boolean = isLatin

    // The general type roles of TypographyStyles, taken from the app's own scale above.
    override val displayLarge: TextStyle get() = title1
    // The role properties are computed getters rather than stored values, so they follow the
    // current fields. As body members, they are left out of the data class equals, hashCode,
    // toString and copy parameters.
    override val displayMedium: TextStyle get() = title2
    override val displaySmall: TextStyle get() = title3
    override val headlineLarge: TextStyle get() = headline1
    override val headlineMedium: TextStyle get() = headline2
    override val headlineSmall: TextStyle get() = headline3
    // The title roles step down as h3 (24sp Black), h4 (20sp Black), then bodyBold (16sp Bold).
    override val titleLarge: TextStyle get() = h3
    override val titleMedium: TextStyle get() = h4
    override val titleSmall: TextStyle get() = bodyBold
    // The body roles step down 20sp, 16sp, 14sp through bigText, bodyRegular and footnoteRegular,
    // each with a line height 8sp or 6sp above its size.
    override val bodyLarge: TextStyle get() = bigText
    override val bodyMedium: TextStyle get() = bodyRegular
    override val bodySmall: TextStyle get() = footnoteRegular
    // labelLarge and button both read buttonLM, so replacing buttonLM changes both of them. In the
    // same way, labelSmall and caption share caption1Medium, and bodySmall and footnote share
    // footnoteRegular.
    override val labelLarge: TextStyle get() = buttonLM
    override val labelMedium: TextStyle get() = buttonS
    override val labelSmall: TextStyle get() = caption1Medium
    override val caption: TextStyle get() = caption1Medium
    // overline reads caption2Bold, the smallest style here at 11sp bold with a 12sp line height.
    override val overline: TextStyle get() = caption2Bold
    override val button: TextStyle get() = buttonLM
    override val footnote: TextStyle get() = footnoteRegular
    // codeLarge reads scores, which is 24sp with a 20sp line height and no weight set.
    override val codeLarge: TextStyle get() = scores

    // The default scale is written left to right.
    override val isRtl: Boolean get() = false

    // The numbered aliases map in order to title1, title2, title3, headline1 to headline3,
    // bodyRegular, bodyBold, footnoteRegular, footnoteBold, caption1Medium, caption1Bold,
    // caption2Bold, buttonLM, buttonS, linkBody, linkFootnote, scores and quote. titleBrand1,
    // article and every style after quote in the constructor have no alias.
    @Deprecated("Old Brightline style")
    override val legacyStyle1: TextStyle get() = title1
    // @Deprecated causes a compiler warning at each Kotlin use site, but the getter still returns
    // the live field, so a replaced title2 shows up here as well.
    @Deprecated("Old Brightline style")
    override val legacyStyle2: TextStyle get() = title2
    @Deprecated("Old Brightline style")
    override val legacyStyle3: TextStyle get() = title3
    @Deprecated("Old Brightline style")
    override val legacyStyle4: TextStyle get() = headline1
    @Deprecated("Old Brightline style")
    override val legacyStyle5: TextStyle get() = headline2
    @Deprecated("Old Brightline style")
    override val legacyStyle6: TextStyle get() = headline3
    @Deprecated("Old Brightline style")
    override val legacyStyle7: TextStyle get() = bodyRegular
    @Deprecated("Old Brightline style")
    override val legacyStyle8: TextStyle get() = bodyBold
    @Deprecated("Old Brightline style")
    override val legacyStyle9: TextStyle get() = footnoteRegular
    @Deprecated("Old Brightline style")
    override val legacyStyle10: TextStyle get() = footnoteBold
    @Deprecated("Old Brightline style")
    override val legacyStyle11: TextStyle get() = caption1Medium
    @Deprecated("Old Brightline style")
    override val legacyStyle12: TextStyle get() = caption1Bold
    @Deprecated("Old Brightline style")
    override val legacyStyle13: TextStyle get() = caption2Bold
    // legacyStyle14 is the third route to buttonLM, alongside labelLarge and button.
    @Deprecated("Old Brightline style")
    override val legacyStyle14: TextStyle get() = buttonLM
    @Deprecated("Old Brightline style")
    override val legacyStyle15: TextStyle get() = buttonS
    @Deprecated("Old Brightline style")
    override val legacyStyle16: TextStyle get() = linkBody
    @Deprecated("Old Brightline style")
    override val legacyStyle17: TextStyle get() = linkFootnote
    @Deprecated("Old Brightline style")
    override val legacyStyle18: TextStyle get() = scores
    // quote is reachable only through styleQuote and this alias, because no general role property
    // maps to it.
    @Deprecated("Old Brightline style")
    override val legacyStyle19: TextStyle get() = quote
}
