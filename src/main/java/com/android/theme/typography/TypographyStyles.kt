/*
 * Declares every text style a theme's typography must expose: Material-like display, headline,
 * title, body and label slots, extra and deprecated legacy slots, an app type scale of style
 * functions, an RTL flag and a Latin-font check. Role members near the end have default bodies
 * that forward to one scale function or slot, so an implementer supplies only the abstract members
 * and every role follows. These defaults are getters or functions evaluated on each access, so
 * overriding one scale entry restyles every role mapped to it. The sample strings default to Latin
 * placeholders, which the language interfaces override.
 */
package com.android.theme.typography

import androidx.compose.ui.text.TextStyle

interface TypographyStyles {
    // Основные типографические стили
    val displayLarge: TextStyle
    val displayMedium: TextStyle
    val displaySmall: TextStyle

    val headlineLarge: TextStyle
    val headlineMedium: TextStyle
    val headlineSmall: TextStyle

    val titleLarge: TextStyle
    val titleMedium: TextStyle
    val titleSmall: TextStyle
    /**
     * Unless overridden, sectionTitle follows titleMedium and timeStyle follows labelSmall, read
     * at access time.
     */
    val sectionTitle: TextStyle get() = titleMedium
    val timeStyle: TextStyle get() = labelSmall

    val bodyLarge: TextStyle
    val bodyMedium: TextStyle
    val bodySmall: TextStyle

    val labelLarge: TextStyle
    val labelMedium: TextStyle
    val labelSmall: TextStyle

    // Расширенные дополнительные стили
    val caption: TextStyle
    val overline: TextStyle
    val button: TextStyle
    val footnote: TextStyle

    // Текстовые данные (по умолчанию — латинские заполнители)
    val date: String
        get() = "Lorem ipsum"

    /**
     * Same day-month order and "start - end" shape as the range strings the language interfaces
     * supply.
     */
    val dateRange: String
        get() = "1 MAR - 12 SEP"

    /**
     * Each concatenated piece ends with a space so the words stay separated; the joined text ends
     * with one too.
     */
    val description: String
        get() =
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                    "Sed pellentesque, arcu iaculis posuere pulvinar, enim massa vestibulum urna, " +
                    "a feugiat dolor nisi et libero. Aliquam efficitur tellus felis, vel accumsan " +
                    "purus iaculis at. Fusce rutrum dapibus quam ut gravida. Integer porttitor nibh " +
                    "vel posuere finibus. Donec nibh felis, scelerisque vitae convallis at, eleifend nec mauris. "

    val category: String
        get() = "Lorem ipsum"

    val title: String
        get() =
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                    "Sed pellentesque, arcu iaculis posuere pulvinar, enim massa vestibulum urna, " +
                    "a feugiat dolor nisi et libero.\""

    val subtitle: TextStyle

    val codeLarge: TextStyle

    /**
     * Abstract with no default; none of the language interfaces set it, so each implementing class
     * decides the layout direction.
     */
    val isRtl: Boolean

    @Deprecated("Old Brightline style")
    val legacyStyle1: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle2: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle3: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle4: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle5: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle6: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle7: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle8: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle9: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle10: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle11: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle12: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle13: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle14: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle15: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle16: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle17: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle18: TextStyle

    @Deprecated("Old Brightline style")
    val legacyStyle19: TextStyle

    // Named styles of the app's own type scale
    fun styleTitle1(): TextStyle
    /**
     * The scale functions have no defaults; the role members below call them on every access, so
     * each must return a usable style.
     */
    fun styleTitleBrand1(): TextStyle
    fun styleTitle2(): TextStyle
    fun styleTitle3(): TextStyle
    fun styleArticle(): TextStyle
    fun styleHeadline1(): TextStyle
    fun styleHeadline2(): TextStyle
    fun styleHeadline3(): TextStyle
    fun styleBodyRegular(): TextStyle
    fun styleBodyBold(): TextStyle
    fun styleFootnoteRegular(): TextStyle
    fun styleFootnoteBold(): TextStyle
    fun styleCaption1Medium(): TextStyle
    fun styleCaption1Bold(): TextStyle
    fun styleCaption2Bold(): TextStyle
    fun styleButtonLM(): TextStyle
    fun styleButtonS(): TextStyle
    fun styleLinkBody(): TextStyle
    fun styleLinkFootnote(): TextStyle
    fun styleScores(): TextStyle
    fun styleQuote(): TextStyle
    fun styleH1(): TextStyle
    fun styleItalicH1(): TextStyle
    fun styleH2(): TextStyle
    fun styleH3(): TextStyle
    fun styleH4(): TextStyle
    fun styleBigText(): TextStyle
    fun styleBoldBigText(): TextStyle
    fun styleTextCitation(): TextStyle
    fun styleTextDot(): TextStyle
    fun styleTextLink(): TextStyle
    fun styleMediumText(): TextStyle
    fun styleBoldMediumText(): TextStyle
    fun styleSmallText(): TextStyle
    fun styleBoldSmallText(): TextStyle
    fun styleTagFont(): TextStyle
    fun styleCtaText(): TextStyle
    fun styleSmallTextLink(): TextStyle
    fun styleBoldMediumParis(): TextStyle

    // Roles that components read, each on a style of the scale above
    val tabTitle: TextStyle get() = styleFootnoteBold()
    /**
     * styleBodyRegular backs bodyLabel, menuItemStyle, style, body, textStyle, bodyLightNormal,
     * inputStyle, messageText and messageTextStyle, so changing it restyles all nine.
     */
    fun bodyLabel(): TextStyle = styleBodyRegular()
    fun hintStyle(): TextStyle = styleFootnoteRegular()
    fun itemTitleStyle(): TextStyle = styleHeadline3()
    fun labelStyle(): TextStyle = styleCaption1Medium()
    fun valueStyle(): TextStyle = styleCaption1Bold()
    fun menuItemStyle(): TextStyle = styleBodyRegular()
    fun buttonLabel(): TextStyle = styleButtonLM()
    fun actionLabel(): TextStyle = styleButtonS()
    // The alert dialog's buttons: A confirms, B cancels
    val buttonLabelA: TextStyle get() = styleButtonLM()
    /**
     * B takes the small button style while A and buttonLabel share styleButtonLM; actionLabel
     * likewise uses styleButtonS.
     */
    val buttonLabelB: TextStyle get() = styleButtonS()
    fun tagStyle(): TextStyle = styleCaption1Bold()
    fun plainTagStyle(): TextStyle = styleCaption1Medium()
    /**
     * styleHeadline3 is shared by cardTitle, itemTitleStyle, selectedTitleStyle, titleText,
     * carouselTitleStyle, favoriteTitle, menuBoxTitle and infoBoxTitle, while cardTitle2 steps up
     * to styleHeadline2.
     */
    val cardTitle: TextStyle get() = styleHeadline3()
    fun cardTitle2(): TextStyle = styleHeadline2()
    val letter: TextStyle get() = styleCaption2Bold()
    /**
     * titleStyle, bodyStyle, captionStyle and titleMediumBold forward to slots rather than the
     * scale; titleMediumBold returns titleMedium itself, with no weight applied here.
     */
    val titleStyle: TextStyle get() = titleMedium
    /**
     * Selection swaps titleStyle's titleMedium slot for the scale's styleHeadline3, so selected
     * and unselected titles come from different sources.
     */
    val selectedTitleStyle: TextStyle get() = styleHeadline3()
    val bodyStyle: TextStyle get() = bodyMedium
    val captionStyle: TextStyle get() = caption
    fun style(): TextStyle = styleBodyRegular()
    val body: TextStyle get() = styleBodyRegular()
    val textStyle: TextStyle get() = styleBodyRegular()
    val bodyLightNormal: TextStyle get() = styleBodyRegular()
    fun inputStyle(): TextStyle = styleBodyRegular()
    /**
     * headline and titleTextStyle use styleHeadline2, whereas the similarly named titleText
     * property uses styleHeadline3.
     */
    val headline: TextStyle get() = styleHeadline2()
    val titleText: TextStyle get() = styleHeadline3()
    fun titleTextStyle(): TextStyle = styleHeadline2()
    val titleMediumBold: TextStyle get() = titleMedium
    fun carouselTitleStyle(): TextStyle = styleHeadline3()
    val favoriteTitle: TextStyle get() = styleHeadline3()
    val menuBoxTitle: TextStyle get() = styleHeadline3()
    fun nameStyle(): TextStyle = styleBodyBold()
    /**
     * descriptionStyle, descriptionTextStyle, hintStyle and infoBoxItem all resolve to
     * styleFootnoteRegular.
     */
    fun descriptionStyle(): TextStyle = styleFootnoteRegular()
    fun descriptionTextStyle(): TextStyle = styleFootnoteRegular()
    val messageText: TextStyle get() = styleBodyRegular()
    fun messageTextStyle(): TextStyle = styleBodyRegular()
    /**
     * Date and start-time text use the caption scale, independent of timeStyle, which follows the
     * labelSmall slot.
     */
    val dateStyle: TextStyle get() = styleCaption1Medium()
    fun startTimeTextStyle(): TextStyle = styleCaption1Bold()
    fun counterStyle(): TextStyle = styleScores()
    val badgeLabel: TextStyle get() = styleCaption2Bold()
    fun badgeStyle(): TextStyle = styleCaption2Bold()
    fun medalLabelStyle(): TextStyle = styleCaption1Bold()
    val overlayLabel: TextStyle get() = styleCaption1Bold()
    fun navBarLabelStyle(): TextStyle = styleCaption1Medium()
    /**
     * The info box roles step down from styleHeadline3 for the title through bold and regular
     * footnote to styleCaption1Medium for the time.
     */
    val infoBoxTitle: TextStyle get() = styleHeadline3()
    val infoBoxSubtitle: TextStyle get() = styleFootnoteBold()
    val infoBoxItem: TextStyle get() = styleFootnoteRegular()
    val infoBoxTime: TextStyle get() = styleCaption1Medium()

    /**
     * Abstract, with no default here or in the language interfaces, so every implementing class
     * answers it.
     */
    fun hasLatinFont(): Boolean
}
