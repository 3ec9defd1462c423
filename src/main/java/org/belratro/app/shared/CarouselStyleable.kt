package org.belratro.app.shared

/**
 * The styleables of the error and authentication description views and their attributes' indexes.
 */
object CarouselStyleable {
    val errorView: IntArray = R.styleable.BelratroErrorView
    val textAttr: Int = R.styleable.BelratroErrorView_belratroText
    val actionTextAttr: Int = R.styleable.BelratroErrorView_belratroActionText
    val colorAttr: Int = R.styleable.BelratroErrorView_belratroPrimaryTextColor
    val authenticationDescription: IntArray = R.styleable.BelratroAuthenticationDescription
    val authenticationIcon: Int = R.styleable.BelratroAuthenticationDescription_belratroIcon
    val authenticationText: Int = R.styleable.BelratroAuthenticationDescription_belratroDescription
}
