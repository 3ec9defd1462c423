/*
 * Subclasses supply one TextStyle per abstract member, and every TypographyStyles accessor returns
 * one of those members, so a subclass implements none of the interface itself. Three layers read
 * the same members: the style functions map one to one, the role properties reuse a few members
 * each, and the deprecated legacy properties walk the members from title1 to quote. Every getter
 * reads its member on each access, so a subclass that overrides one member changes every accessor
 * built on it.
 */
package com.brinotix.theme_games.typography

import androidx.compose.ui.text.TextStyle
import com.android.theme.typography.TypographyStyles

/**
 * The Games type scale (the members each Games typography passes in its constructor) read through the theme's
 * [TypographyStyles] roles, in the same way as the theme's DefaultTypography.
 */
abstract class GamesTypographyScale : TypographyStyles {
    /**
     * The legacy properties below follow this declaration order.
     */
    abstract val title1: TextStyle
    abstract val titleBrand1: TextStyle
    abstract val title2: TextStyle
    abstract val title3: TextStyle
    abstract val article: TextStyle
    abstract val headline1: TextStyle
    abstract val headline2: TextStyle
    abstract val headline3: TextStyle
    abstract val bodyRegular: TextStyle
    abstract val bodyBold: TextStyle
    abstract val footnoteRegular: TextStyle
    abstract val footnoteBold: TextStyle
    abstract val caption1Medium: TextStyle
    abstract val caption1Bold: TextStyle
    abstract val caption2Bold: TextStyle
    abstract val buttonLM: TextStyle
    abstract val buttonS: TextStyle
    abstract val linkBody: TextStyle
    abstract val linkFootnote: TextStyle
    abstract val scores: TextStyle
    abstract val quote: TextStyle
    abstract val h1: TextStyle
    abstract val italicH1: TextStyle
    abstract val h2: TextStyle
    abstract val h3: TextStyle
    abstract val h4: TextStyle
    abstract val bigText: TextStyle
    abstract val boldBigText: TextStyle
    abstract val textCitation: TextStyle
    abstract val textDot: TextStyle
    abstract val textLink: TextStyle
    abstract val mediumText: TextStyle
    abstract val boldMediumText: TextStyle
    abstract val smallText: TextStyle
    abstract val boldSmallText: TextStyle
    abstract val tagFont: TextStyle
    abstract val ctaText: TextStyle
    abstract val smallTextLink: TextStyle
    abstract val boldMediumParis: TextStyle
    /**
     * Only hasLatinFont reads this; it plays no part in which style a role returns.
     */
    abstract val isLatin: Boolean

    override fun styleTitle1(): TextStyle = title1
    /**
     * titleBrand1 and article are reachable only through their style functions; no role or legacy
     * property reads them.
     */
    override fun styleTitleBrand1(): TextStyle = titleBrand1
    override fun styleTitle2(): TextStyle = title2
    override fun styleTitle3(): TextStyle = title3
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
    override fun styleLinkBody(): TextStyle = linkBody
    override fun styleLinkFootnote(): TextStyle = linkFootnote
    override fun styleScores(): TextStyle = scores
    override fun styleQuote(): TextStyle = quote
    override fun styleH1(): TextStyle = h1
    override fun styleItalicH1(): TextStyle = italicH1
    override fun styleH2(): TextStyle = h2
    override fun styleH3(): TextStyle = h3
    override fun styleH4(): TextStyle = h4
    override fun styleBigText(): TextStyle = bigText
    override fun styleBoldBigText(): TextStyle = boldBigText
    override fun styleTextCitation(): TextStyle = textCitation
    override fun styleTextDot(): TextStyle = textDot
    override fun styleTextLink(): TextStyle = textLink
    override fun styleMediumText(): TextStyle = mediumText
    override fun styleBoldMediumText(): TextStyle = boldMediumText
    override fun styleSmallText(): TextStyle = smallText
    override fun styleBoldSmallText(): TextStyle = boldSmallText
    override fun styleTagFont(): TextStyle = tagFont
    override fun styleCtaText(): TextStyle = ctaText
    override fun styleSmallTextLink(): TextStyle = smallTextLink
    override fun styleBoldMediumParis(): TextStyle = boldMediumParis
    /**
     * The one function that returns a flag instead of a style.
     */
    override fun hasLatinFont(): Boolean = isLatin

    /**
     * Display and headline roles take title1 to title3 and headline1 to headline3 by size, so
     * displayMedium reads title2 and headlineSmall reads headline3.
     */
    override val displayLarge: TextStyle get() = title1
    override val displayMedium: TextStyle get() = title2
    override val displaySmall: TextStyle get() = title3
    override val headlineLarge: TextStyle get() = headline1
    override val headlineMedium: TextStyle get() = headline2
    override val headlineSmall: TextStyle get() = headline3
    /**
     * Title roles skip the title members: titleLarge and titleMedium read h3 and h4, and
     * titleSmall reads bodyBold.
     */
    override val titleLarge: TextStyle get() = h3
    override val titleMedium: TextStyle get() = h4
    override val titleSmall: TextStyle get() = bodyBold
    /**
     * Body roles run from large to small over bigText, bodyRegular and footnoteRegular.
     */
    override val bodyLarge: TextStyle get() = bigText
    override val bodyMedium: TextStyle get() = bodyRegular
    override val bodySmall: TextStyle get() = footnoteRegular
    /**
     * buttonLM backs labelLarge, button and legacyStyle14, so changing it moves all three.
     */
    override val labelLarge: TextStyle get() = buttonLM
    override val labelMedium: TextStyle get() = buttonS
    /**
     * caption1Medium backs labelSmall, caption and legacyStyle11 at once.
     */
    override val labelSmall: TextStyle get() = caption1Medium
    override val caption: TextStyle get() = caption1Medium
    override val overline: TextStyle get() = caption2Bold
    override val button: TextStyle get() = buttonLM
    /**
     * footnoteRegular also backs bodySmall and legacyStyle9.
     */
    override val footnote: TextStyle get() = footnoteRegular
    /**
     * scores is read here, by styleScores and by legacyStyle18.
     */
    override val codeLarge: TextStyle get() = scores

    /**
     * A constant, independent of isLatin and of every style member.
     */
    override val isRtl: Boolean get() = false

    @Deprecated("Old Brightline style")
    override val legacyStyle1: TextStyle get() = title1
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
    /**
     * legacyStyle7 to legacyStyle9 read the same members as bodyMedium, titleSmall and bodySmall.
     */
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
    /**
     * legacyStyle13 to legacyStyle15 read the same members as overline, labelLarge and
     * labelMedium.
     */
    @Deprecated("Old Brightline style")
    override val legacyStyle13: TextStyle get() = caption2Bold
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
    /**
     * The run ends at quote; h1 and every later member have no legacy property.
     */
    @Deprecated("Old Brightline style")
    override val legacyStyle19: TextStyle get() = quote
}
