/*
 * Pairs the header's styleable array with each attribute's index into it. A view obtains one
 * TypedArray with attributes and reads the image, toolbar visibility, both title lines and the
 * compact flag through these indexes.
 */
package org.belratro.app.onboarding

/**
 * The onboarding collapsing header's styleable and its attributes' indexes.
 */
object CollapsingHeaderStyleable {
    val attributes: IntArray = R.styleable.CollapsingHeaderView
    val imageSrc: Int = R.styleable.CollapsingHeaderView_belratroImageSrc
    val toolbarVisible: Int = R.styleable.CollapsingHeaderView_belratroToolbarVisible
    val titleLine1: Int = R.styleable.CollapsingHeaderView_belratroTitleLine1
    val titleLine2: Int = R.styleable.CollapsingHeaderView_belratroTitleLine2
    val compact: Int = R.styleable.CollapsingHeaderView_belratroCompact
}
