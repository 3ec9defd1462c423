package com.lansano.otpublishers.headless.UI.UIProperty

/**
 * A button of the consent UI: its label (with a fallback), colours, corner radius and font.
 */
class ButtonProperty(
    var text: String? = null,
    var textFallback: String? = null,
    var textColor: String? = null,
    var backgroundColor: String? = null,
    var cornerRadius: String? = null,
    var fontProperty: FontProperty = FontProperty()
)
