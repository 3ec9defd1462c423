/*
 * Paragraph styles with string labels. BLANK and UNKNOWN both use an empty label, so matching on
 * the label alone cannot tell them apart.
 */
package com.android.app.entity

enum class ParagraphStyle (val label: String) {
    BLANK(""),
    UNKNOWN(""),
    LINE("line"),
    INDENTED("indented"),
    STANDARD("standard"),
}
