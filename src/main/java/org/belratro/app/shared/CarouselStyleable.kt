package org.belratro.app.shared

/**
 * The styleables of the carousels, the large views, the error, duration label and authentication description views and their attributes' indexes.
 */
object CarouselStyleable {
    val ContentItemCarouselView: IntArray = R.styleable.ContentItemCarouselView
    val ContentItemCarouselView_actionText: Int = R.styleable.ContentItemCarouselView_belratroSectionActionText
    val ContentItemCarouselView_numViewsToShow: Int = R.styleable.ContentItemCarouselView_belratroNumViewsToShow
    val ContentItemCarouselView_title: Int = R.styleable.ContentItemCarouselView_belratroTitle
    val LargeViewEdgeToEdge: IntArray = R.styleable.LargeViewEdgeToEdge
    val edgeToEdge: Int = R.styleable.LargeViewEdgeToEdge_belratroEdgeToEdge
    val typeHidden: Int = R.styleable.LargeViewEdgeToEdge_belratroTypeHidden
    val OriginalLargeView: IntArray = R.styleable.OriginalLargeView
    val showOriginalsLabel: Int = R.styleable.OriginalLargeView_belratroShowOriginalsLabel
    val OriginalTallCarouselView: IntArray = R.styleable.OriginalTallCarouselView
    val OriginalTallCarouselView_favouritesEnabled: Int = R.styleable.OriginalTallCarouselView_belratroFavouritesEnabled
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
