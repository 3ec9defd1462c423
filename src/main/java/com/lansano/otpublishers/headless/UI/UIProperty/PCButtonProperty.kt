package com.lansano.otpublishers.headless.UI.UIProperty

/**
 * The button that opens the preference center, with its label switch and texts.
 */
class PCButtonProperty(
    var showText: String? = null,
    var buttonProperty: ButtonProperty = ButtonProperty(),
    var text: String? = null,
    var fallbackText: String? = null,
    var acceptText: String? = null
)
