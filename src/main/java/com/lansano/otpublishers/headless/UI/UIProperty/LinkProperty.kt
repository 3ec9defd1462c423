/*
 * Holds a link's text, target and accessibility label; the enabled text is fixed at construction
 * and can only be read through getEnabledText.
 */
package com.lansano.otpublishers.headless.UI.UIProperty

/**
 * A link of the banner: its text, where it leads, its accessibility label and whether it is on.
 */
class LinkProperty(
    var linkTextProperty: TextProperty = TextProperty(),
    var url: String? = null,
    var privacyAriaLabel: String? = null,
    private val enabledText: String? = null
) {
    fun getEnabledText(): String? = enabledText
}
