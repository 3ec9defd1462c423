/*
 * Holds the named Compose text styles for the games theme's Hindi typography as one value with
 * read-only properties. Each style is a constructor property that overrides a member of
 * GamesTypographyScale or HindiTypography. Callers can read a style through those types, through
 * the getter functions, or by destructuring with component1 to component41. The class is not
 * declared as a data class, so it writes out copy, equals, hashCode and toString by hand over the
 * same 41 properties, in constructor order. To make a variant, call copy with only the styles to
 * change; every other value is taken from the receiver.
 */
package com.brinotix.theme_games.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.android.theme.typography.HindiTypography

/**
 * Every property is a val constructor parameter with a default. HindiGamesTypography() therefore
 * gives the full default scale, and named arguments replace single styles. The first 21 defaults,
 * title1 through quote, each name a font family. The defaults from h1 through boldMediumParis set
 * only size, line height, weight, style, letter spacing or decoration, and leave TextStyle's
 * fontFamily at its null default. Sizes are in sp, so they scale with the user's font size
 * setting. For example, title1 draws 40sp glyphs on 48sp lines, which leaves 8sp of extra leading
 * per line. isLatin defaults to false.
 */
class HindiGamesTypography(
    override val title1: TextStyle = TextStyle(
        fontSize = 40.sp,
        lineHeight = 48.sp,
        fontFamily = mediumFontFamily,
        letterSpacing = 1.1.sp
    ),
    override val titleBrand1: TextStyle = TextStyle(
        fontSize = 36.sp,
        lineHeight = 48.sp,
        fontFamily = italicFontFamily,
        letterSpacing = 1.1.sp
    ),
    override val title2: TextStyle = TextStyle(
        fontSize = 28.sp,
        lineHeight = 40.sp,
        fontFamily = mediumFontFamily,
        letterSpacing = 1.1.sp
    ),
    override val title3: TextStyle = TextStyle(
        fontSize = 24.sp,
        lineHeight = 36.sp,
        fontFamily = mediumFontFamily,
        letterSpacing = 1.3.sp
    ),
    override val article: TextStyle = TextStyle(
        fontSize = 28.sp,
        lineHeight = 38.sp,
        fontFamily = sansSerifRegular,
        fontWeight = FontWeight.Bold
    ),
    override val headline1: TextStyle = TextStyle(
        fontSize = 28.sp,
        lineHeight = 38.sp,
        fontFamily = mediumFontFamily,
        fontWeight = FontWeight.Bold
    ),
    override val headline2: TextStyle = TextStyle(
        fontSize = 20.sp,
        lineHeight = 28.sp,
        fontFamily = mediumFontFamily,
        fontWeight = FontWeight.Bold
    ),
    override val headline3: TextStyle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontFamily = regularFontFamily,
        fontWeight = FontWeight.Bold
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
        fontWeight = FontWeight.Bold
    ),
    override val footnoteRegular: TextStyle = TextStyle(
        fontSize = 14.sp,
        lineHeight = 22.sp,
        fontFamily = boldFontFamily,
        fontWeight = FontWeight.Normal
    ),
    override val footnoteBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        lineHeight = 22.sp,
        fontFamily = mediumFontFamily,
        fontWeight = FontWeight.Bold
    ),

    override val caption1Medium: TextStyle = TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontFamily = lightFontFamily,
        fontWeight = FontWeight.Medium
    ),
    override val caption1Bold: TextStyle = TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontFamily = regularFontFamily,
        fontWeight = FontWeight.Bold
    ),
    override val caption2Bold: TextStyle = TextStyle(
        fontSize = 12.sp,
        lineHeight = 20.sp,
        fontFamily = mediumFontFamily,
        fontWeight = FontWeight.Bold
    ),
    override val buttonLM: TextStyle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontFamily = regularFontFamily,
        fontWeight = FontWeight.Bold
    ),
    override val buttonS: TextStyle = TextStyle(
        fontSize = 14.sp,
        lineHeight = 22.sp,
        fontFamily = regularFontFamily,
        fontWeight = FontWeight.Bold
    ),
    override val linkBody: TextStyle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontFamily = boldFontFamily,
        fontWeight = FontWeight.Normal
    ),
    override val linkFootnote: TextStyle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontFamily = lightFontFamily,
        fontWeight = FontWeight.Normal
    ),
    override val scores: TextStyle = TextStyle(
        fontSize = 24.sp,
        lineHeight = 20.sp,
        fontFamily = boldFontFamily
    ),
    override val quote: TextStyle = TextStyle(
        fontSize = 22.sp,
        lineHeight = 32.sp,
        fontFamily = regularFontFamily,
        fontWeight = FontWeight.Normal
    ),

    override val h1: TextStyle = TextStyle(
        fontSize = 44.sp,
        lineHeight = 40.sp,
        fontWeight = FontWeight.Black,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.22.sp
    ),

    override val italicH1: TextStyle = TextStyle(
        fontSize = 44.sp,
        lineHeight = 40.sp,
        fontWeight = FontWeight.Black,
        fontStyle = FontStyle.Italic,
        letterSpacing = 0.22.sp
    ),

    override val h2: TextStyle = TextStyle(
        fontSize = 36.sp,
        lineHeight = 40.sp,
        fontWeight = FontWeight.Black,
        letterSpacing = 0.18.sp
    ),

    override val h3: TextStyle = TextStyle(
        fontSize = 24.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.Black
    ),

    override val h4: TextStyle = TextStyle(
        fontSize = 20.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Black,
    ),

    override val subtitle: TextStyle = TextStyle(
        fontSize = 20.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.Black
    ),

    override val bigText: TextStyle = TextStyle(
        fontSize = 20.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.Normal
    ),

    override val boldBigText: TextStyle = TextStyle(
        fontSize = 20.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.Bold
    ),

    override val textCitation: TextStyle = TextStyle(
        fontSize = 20.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic
    ),

    override val textDot: TextStyle = TextStyle(
        fontSize = 20.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.SemiBold
    ),

    override val textLink: TextStyle = TextStyle(
        fontSize = 20.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.SemiBold,
        textDecoration = TextDecoration.Underline
    ),

    override val mediumText: TextStyle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Normal
    ),

    override val boldMediumText: TextStyle = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Bold
    ),

    override val smallText: TextStyle = TextStyle(
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.Normal
    ),

    override val boldSmallText: TextStyle = TextStyle(
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.Bold
    ),

    override val tagFont: TextStyle = TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Normal
    ),

    override val ctaText: TextStyle = TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic
    ),

    override val smallTextLink: TextStyle = TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Normal,
        textDecoration = TextDecoration.Underline

    ),

    override val boldMediumParis: TextStyle = TextStyle(
        fontSize = 21.sp,
        lineHeight = 22.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal
    ),

    override val isLatin: Boolean = false,
) : GamesTypographyScale(), HindiTypography {

    // Each getter returns the stored property itself rather than building a new TextStyle, so
    // repeated calls give back the same reference. On an instance made by copy, a getter returns
    // whatever style was passed for that property.
    fun getTitle1Style(): TextStyle = title1
    fun getTitleBrand1Style(): TextStyle = titleBrand1
    fun getTitle2Style(): TextStyle = title2
    fun getTitle3Style(): TextStyle = title3
    fun getArticleStyle(): TextStyle = article
    fun getHeadline1Style(): TextStyle = headline1
    fun getHeadline2Style(): TextStyle = headline2
    fun getHeadline3Style(): TextStyle = headline3
    fun getBodyRegularStyle(): TextStyle = bodyRegular
    fun getBodyBoldStyle(): TextStyle = bodyBold
    fun getFootnoteRegularStyle(): TextStyle = footnoteRegular
    fun getFootnoteBoldStyle(): TextStyle = footnoteBold
    fun getCaption1MediumStyle(): TextStyle = caption1Medium
    fun getCaption1BoldStyle(): TextStyle = caption1Bold
    fun getCaption2BoldStyle(): TextStyle = caption2Bold
    fun getButtonLMStyle(): TextStyle = buttonLM
    fun getButtonSStyle(): TextStyle = buttonS
    fun getLinkBodyStyle(): TextStyle = linkBody
    fun getLinkFootnoteStyle(): TextStyle = linkFootnote
    fun getScoresStyle(): TextStyle = scores
    fun getQuoteStyle(): TextStyle = quote
    fun getH1Style(): TextStyle = h1
    fun getItalicH1Style(): TextStyle = italicH1
    // This is declared before getH2Style. Declaration order has no effect on these lookups, unlike
    // the numbered componentN functions below, where position is the whole meaning.
    fun getH3Style(): TextStyle = h3
    fun getH2Style(): TextStyle = h2
    fun getH4Style(): TextStyle = h4
    fun getTextCitationStyle(): TextStyle = textCitation
    fun getTextDotStyle(): TextStyle = textDot
    fun getTextLinkStyle(): TextStyle = textLink
    fun getBoldBigTextStyle(): TextStyle = boldBigText
    fun getBoldMediumTextStyle(): TextStyle = boldMediumText
    fun getMediumTextStyle(): TextStyle = mediumText
    fun getBoldSmallTextStyle(): TextStyle = boldSmallText
    fun getSmallTextStyle(): TextStyle = smallText
    fun getTagFontStyle(): TextStyle = tagFont
    fun getCtaTextStyle(): TextStyle = ctaText
    fun getSmallTextLinkStyle(): TextStyle = smallTextLink
    fun getBoldMediumParisStyle(): TextStyle = boldMediumParis
    // Exposes the isLatin flag under a function name. It reads the constructor value, which is
    // false unless it was passed in or changed through copy.
    fun isLatinTypography(): Boolean = isLatin

    // These functions support destructuring. For example, val (title, brand) = typography calls
    // component1 and component2 and yields title1 and titleBrand1. The numbering follows
    // constructor order, so component24 is h2 and component25 is h3. Reordering the constructor
    // parameters does not renumber these functions, and any positional destructuring at call sites
    // depends on the numbers staying fixed.
    operator fun component1(): TextStyle = title1
    operator fun component2(): TextStyle = titleBrand1
    operator fun component3(): TextStyle = title2
    operator fun component4(): TextStyle = title3
    operator fun component5(): TextStyle = article
    operator fun component6(): TextStyle = headline1
    operator fun component7(): TextStyle = headline2
    operator fun component8(): TextStyle = headline3
    operator fun component9(): TextStyle = bodyRegular
    operator fun component10(): TextStyle = bodyBold
    operator fun component11(): TextStyle = footnoteRegular
    operator fun component12(): TextStyle = footnoteBold
    operator fun component13(): TextStyle = caption1Medium
    operator fun component14(): TextStyle = caption1Bold
    operator fun component15(): TextStyle = caption2Bold
    operator fun component16(): TextStyle = buttonLM
    operator fun component17(): TextStyle = buttonS
    operator fun component18(): TextStyle = linkBody
    operator fun component19(): TextStyle = linkFootnote
    operator fun component20(): TextStyle = scores
    operator fun component21(): TextStyle = quote
    // component22 to component40 return the styles whose defaults set no font family, h1 through
    // boldMediumParis, in the same order as the constructor.
    operator fun component22(): TextStyle = h1
    operator fun component23(): TextStyle = italicH1
    operator fun component24(): TextStyle = h2
    operator fun component25(): TextStyle = h3
    operator fun component26(): TextStyle = h4
    operator fun component27(): TextStyle = subtitle
    operator fun component28(): TextStyle = bigText
    operator fun component29(): TextStyle = boldBigText
    operator fun component30(): TextStyle = textCitation
    operator fun component31(): TextStyle = textDot
    operator fun component32(): TextStyle = textLink
    operator fun component33(): TextStyle = mediumText
    operator fun component34(): TextStyle = boldMediumText
    operator fun component35(): TextStyle = smallText
    operator fun component36(): TextStyle = boldSmallText
    operator fun component37(): TextStyle = tagFont
    operator fun component38(): TextStyle = ctaText
    operator fun component39(): TextStyle = smallTextLink
    operator fun component40(): TextStyle = boldMediumParis
    // This is the only component that is not a TextStyle, so destructuring all 41 positions ends
    // with this Boolean.
    operator fun component41(): Boolean = isLatin

    // Every parameter defaults to the receiver's current value. For example, copy(h1 = bigger)
    // returns a new instance in which only h1 differs, while the other 40 values are the
    // receiver's same references. A property added to the constructor must also be added here and
    // passed on below. Otherwise, copy quietly resets it to its constructor default.
    fun copy(
        title1: TextStyle = this.title1,
        titleBrand1: TextStyle = this.titleBrand1,
        title2: TextStyle = this.title2,
        title3: TextStyle = this.title3,
        article: TextStyle = this.article,
        headline1: TextStyle = this.headline1,
        headline2: TextStyle = this.headline2,
        headline3: TextStyle = this.headline3,
        bodyRegular: TextStyle = this.bodyRegular,
        bodyBold: TextStyle = this.bodyBold,
        footnoteRegular: TextStyle = this.footnoteRegular,
        footnoteBold: TextStyle = this.footnoteBold,
        caption1Medium: TextStyle = this.caption1Medium,
        caption1Bold: TextStyle = this.caption1Bold,
        caption2Bold: TextStyle = this.caption2Bold,
        buttonLM: TextStyle = this.buttonLM,
        buttonS: TextStyle = this.buttonS,
        linkBody: TextStyle = this.linkBody,
        linkFootnote: TextStyle = this.linkFootnote,
        scores: TextStyle = this.scores,
        quote: TextStyle = this.quote,
        h1: TextStyle = this.h1,
        italicH1: TextStyle = this.italicH1,
        h2: TextStyle = this.h2,
        h3: TextStyle = this.h3,
        h4: TextStyle = this.h4,
        subtitle: TextStyle = this.subtitle,
        bigText: TextStyle = this.bigText,
        boldBigText: TextStyle = this.boldBigText,
        textCitation: TextStyle = this.textCitation,
        textDot: TextStyle = this.textDot,
        textLink: TextStyle = this.textLink,
        mediumText: TextStyle = this.mediumText,
        boldMediumText: TextStyle = this.boldMediumText,
        smallText: TextStyle = this.smallText,
        boldSmallText: TextStyle = this.boldSmallText,
        tagFont: TextStyle = this.tagFont,
        ctaText: TextStyle = this.ctaText,
        smallTextLink: TextStyle = this.smallTextLink,
        boldMediumParis: TextStyle = this.boldMediumParis,
        isLatin: Boolean = this.isLatin
    ): HindiGamesTypography {
        // Named arguments make this call independent of the constructor's parameter order. The
        // receiver is left as it was, because all of its properties are read-only vals.
        return HindiGamesTypography(
            title1 = title1,
            titleBrand1 = titleBrand1,
            title2 = title2,
            title3 = title3,
            article = article,
            headline1 = headline1,
            headline2 = headline2,
            headline3 = headline3,
            bodyRegular = bodyRegular,
            bodyBold = bodyBold,
            footnoteRegular = footnoteRegular,
            footnoteBold = footnoteBold,
            caption1Medium = caption1Medium,
            caption1Bold = caption1Bold,
            caption2Bold = caption2Bold,
            buttonLM = buttonLM,
            buttonS = buttonS,
            linkBody = linkBody,
            linkFootnote = linkFootnote,
            scores = scores,
            quote = quote,
            h1 = h1,
            italicH1 = italicH1,
            h2 = h2,
            h3 = h3,
            h4 = h4,
            subtitle = subtitle,
            bigText = bigText,
            boldBigText = boldBigText,
            textCitation = textCitation,
            textDot = textDot,
            textLink = textLink,
            mediumText = mediumText,
            boldMediumText = boldMediumText,
            smallText = smallText,
            boldSmallText = boldSmallText,
            tagFont = tagFont,
            ctaText = ctaText,
            smallTextLink = smallTextLink,
            boldMediumParis = boldMediumParis,
            isLatin = isLatin
        )
    }

    // Structural equality over all 41 properties, each compared with its own equals. Two instances
    // built separately with equal styles and the same flag are therefore equal. This method must
    // check exactly the set of properties that hashCode folds, so that equal objects always hash
    // alike.
    override fun equals(other: Any?): Boolean {
        // If both are the same reference, return at once and skip the 41 comparisons.
        if (this === other) return true
        // Null is never equal to an instance.
        if (other === null) return false
        // The class is not open, so this accepts only HindiGamesTypography itself. The smart cast
        // then lets the checks below read other's properties directly.
        if (other !is HindiGamesTypography) return false
        // Checks run in constructor order and stop at the first property that differs, so a
        // mismatch in title1 costs a single comparison.
        if (title1 != other.title1) return false
        if (titleBrand1 != other.titleBrand1) return false
        if (title2 != other.title2) return false
        if (title3 != other.title3) return false
        if (article != other.article) return false
        if (headline1 != other.headline1) return false
        if (headline2 != other.headline2) return false
        if (headline3 != other.headline3) return false
        if (bodyRegular != other.bodyRegular) return false
        if (bodyBold != other.bodyBold) return false
        if (footnoteRegular != other.footnoteRegular) return false
        if (footnoteBold != other.footnoteBold) return false
        if (caption1Medium != other.caption1Medium) return false
        if (caption1Bold != other.caption1Bold) return false
        if (caption2Bold != other.caption2Bold) return false
        if (buttonLM != other.buttonLM) return false
        if (buttonS != other.buttonS) return false
        if (linkBody != other.linkBody) return false
        if (linkFootnote != other.linkFootnote) return false
        if (scores != other.scores) return false
        if (quote != other.quote) return false
        if (h1 != other.h1) return false
        if (italicH1 != other.italicH1) return false
        if (h2 != other.h2) return false
        if (h3 != other.h3) return false
        if (h4 != other.h4) return false
        if (subtitle != other.subtitle) return false
        if (bigText != other.bigText) return false
        if (boldBigText != other.boldBigText) return false
        if (textCitation != other.textCitation) return false
        if (textDot != other.textDot) return false
        if (textLink != other.textLink) return false
        if (mediumText != other.mediumText) return false
        if (boldMediumText != other.boldMediumText) return false
        if (smallText != other.smallText) return false
        if (boldSmallText != other.boldSmallText) return false
        if (tagFont != other.tagFont) return false
        if (ctaText != other.ctaText) return false
        if (smallTextLink != other.smallTextLink) return false
        if (boldMediumParis != other.boldMediumParis) return false
        // isLatin counts toward equality. Two instances with identical styles but opposite flags
        // are not equal.
        if (isLatin != other.isLatin) return false

        // Reached only when every one of the 41 property pairs matched.
        return true
    }

    // Folds the same 41 properties as equals, in constructor order, using the multiply-by-31
    // scheme. Equal instances therefore produce equal hashes, which hash-based collections rely
    // on.
    override fun hashCode(): Int {
        // The running value starts from the first property's hash rather than from a constant
        // seed.
        var result = title1.hashCode()
        // Each step multiplies the running value by 31 and adds the next hash, so order matters.
        // With only two values a and b the result would be 31a + b, and swapping two properties'
        // styles generally changes the hash. Int arithmetic wraps silently on overflow, so large
        // intermediate values raise no error.
        result = 31 * result + titleBrand1.hashCode()
        result = 31 * result + title2.hashCode()
        result = 31 * result + title3.hashCode()
        result = 31 * result + article.hashCode()
        result = 31 * result + headline1.hashCode()
        result = 31 * result + headline2.hashCode()
        result = 31 * result + headline3.hashCode()
        result = 31 * result + bodyRegular.hashCode()
        result = 31 * result + bodyBold.hashCode()
        result = 31 * result + footnoteRegular.hashCode()
        result = 31 * result + footnoteBold.hashCode()
        result = 31 * result + caption1Medium.hashCode()
        result = 31 * result + caption1Bold.hashCode()
        result = 31 * result + caption2Bold.hashCode()
        result = 31 * result + buttonLM.hashCode()
        result = 31 * result + buttonS.hashCode()
        result = 31 * result + linkBody.hashCode()
        result = 31 * result + linkFootnote.hashCode()
        result = 31 * result + scores.hashCode()
        result = 31 * result + quote.hashCode()
        result = 31 * result + h1.hashCode()
        result = 31 * result + italicH1.hashCode()
        result = 31 * result + h2.hashCode()
        result = 31 * result + h3.hashCode()
        result = 31 * result + h4.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + bigText.hashCode()
        result = 31 * result + boldBigText.hashCode()
        result = 31 * result + textCitation.hashCode()
        result = 31 * result + textDot.hashCode()
        result = 31 * result + textLink.hashCode()
        result = 31 * result + mediumText.hashCode()
        result = 31 * result + boldMediumText.hashCode()
        result = 31 * result + smallText.hashCode()
        result = 31 * result + boldSmallText.hashCode()
        result = 31 * result + tagFont.hashCode()
        result = 31 * result + ctaText.hashCode()
        result = 31 * result + smallTextLink.hashCode()
        result = 31 * result + boldMediumParis.hashCode()
        // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false. This term is added
        // last with no multiplication after it, so flipping isLatin changes the final result by
        // exactly 6.
        result = 31 * result + isLatin.hashCode()
        return result
    }

    // Lists every property as name=value in constructor order, using each value's own toString.
    // The class name is written in as fixed text at the front of the template.
    override fun toString(): String {
        // Keep this template in step with the constructor. A property left out here is simply not
        // printed and causes no error.
        return "HindiGamesTypography(title1=$title1, titleBrand1=$titleBrand1, title2=$title2, title3=$title3, article=$article, headline1=$headline1, headline2=$headline2, headline3=$headline3, bodyRegular=$bodyRegular, bodyBold=$bodyBold, footnoteRegular=$footnoteRegular, footnoteBold=$footnoteBold, caption1Medium=$caption1Medium, caption1Bold=$caption1Bold, caption2Bold=$caption2Bold, buttonLM=$buttonLM, buttonS=$buttonS, linkBody=$linkBody, linkFootnote=$linkFootnote, scores=$scores, quote=$quote, h1=$h1, italicH1=$italicH1, h2=$h2, h3=$h3, h4=$h4, subtitle=$subtitle, bigText=$bigText, boldBigText=$boldBigText, textCitation=$textCitation, textDot=$textDot, textLink=$textLink, mediumText=$mediumText, boldMediumText=$boldMediumText, smallText=$smallText, boldSmallText=$boldSmallText, tagFont=$tagFont, ctaText=$ctaText, smallTextLink=$smallTextLink, boldMediumParis=$boldMediumParis, isLatin=$isLatin)"
    }

}
