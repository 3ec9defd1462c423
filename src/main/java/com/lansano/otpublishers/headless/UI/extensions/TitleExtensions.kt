/*
 * A title is visible only when shouldShow() holds and the text is non-empty.
 */
package com.lansano.otpublishers.headless.UI.extensions

import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty

internal fun TextProperty.isTitleVisible(): Boolean =
    shouldShow() && text.isNullOrEmpty().not()
