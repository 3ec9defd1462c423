/*
 * Pairs each custom view's attribute array with the index of each attribute in it. A view passes
 * the array to obtainStyledAttributes and reads each value at its index from the returned
 * TypedArray. The index names drop the belratro prefix that the attributes carry.
 */
package org.belratro.app.shared

/**
 * The styleables of the collapsing header, the header, search and section header views and their attributes' indexes.
 */
object Styleable {
    val OlympicsCollapsingHeaderView: IntArray = R.styleable.OlympicsCollapsingHeaderView
    val OlympicsCollapsingHeaderView_title: Int = R.styleable.OlympicsCollapsingHeaderView_belratroTitle
    val OlympicsHeaderView: IntArray = R.styleable.OlympicsHeaderView
    val OlympicsHeaderView_showLogo: Int = R.styleable.OlympicsHeaderView_belratroShowLogo
    val OlympicsHeaderView_title: Int = R.styleable.OlympicsHeaderView_belratroTitle
    val OlympicsSearchView: IntArray = R.styleable.OlympicsSearchView
    val OlympicsSearchView_hint: Int = R.styleable.OlympicsSearchView_belratroHint
    val OlympicsSearchView_label: Int = R.styleable.OlympicsSearchView_belratroLabel
    val SectionHeaderView: IntArray = R.styleable.SectionHeaderView
    val SectionHeaderView_actionText: Int = R.styleable.SectionHeaderView_belratroSectionActionText
    val SectionHeaderView_title: Int = R.styleable.SectionHeaderView_belratroTitle
}
