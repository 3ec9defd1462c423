/*
 * Four margin sizes, each a singleton object carrying the lower-case name it is identified by in
 * typeName.
 */
package com.android.coreui.model

/**
 * The margin a section keeps above or below it, as the remote config names it (marginTop,
 * marginBottom).
 */
sealed class SectionType(val typeName: String) {
    object Large : SectionType("large")
    object Medium : SectionType("medium")
    object Small : SectionType("small")
    object None : SectionType("none")
}
