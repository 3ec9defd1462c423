package com.android.app

/**
 * A label as a tab shows it. Its only caller passes a label from the translations, which come
 * already formatted, and nothing shows another change, so the text is returned as it is.
 */
fun String.formatModify(): String = this
