package org.belratro.app.shared

/**
 * The styleables of the error, duration label and authentication description views and their attributes' indexes.
 */
object CarouselStyleable {
    val errorView: IntArray = R.styleable.BelratroErrorView
    val textAttr: Int = R.styleable.BelratroErrorView_belratroText
    val actionTextAttr: Int = R.styleable.BelratroErrorView_belratroActionText
    val colorAttr: Int = R.styleable.BelratroErrorView_belratroPrimaryTextColor
    val authenticationDescription: IntArray = R.styleable.BelratroAuthenticationDescription
    val authenticationIcon: Int = R.styleable.BelratroAuthenticationDescription_belratroIcon
    val durationLabel: IntArray = R.styleable.BelratroDurationLabel
    val contentIconIndex: Int = R.styleable.BelratroDurationLabel_belratroContentIcon
    val contentText: Int = R.styleable.BelratroDurationLabel_belratroContentText
    val contentDuration: Int = R.styleable.BelratroDurationLabel_belratroContentDuration
    val authenticationText: Int = R.styleable.BelratroAuthenticationDescription_belratroDescription
}
