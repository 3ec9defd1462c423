/*
 * A label is visible only when showText reads "true" and the text is non-empty.
 */
package com.lansano.otpublishers.headless.UI.extensions

import com.lansano.otpublishers.headless.UI.UIProperty.PCButtonProperty

internal fun PCButtonProperty.hasVisibleLabel(): Boolean =
    showText.toBoolean() && buttonProperty.text.isNullOrEmpty().not()
