// Stand-in for the Yospace SDK (server-side ad insertion; not in the tree, not served): only the members the player SDK calls.
package com.yospace.android.hls.analytic.advert

/** A break of adverts. */
class AdBreak

/** An advert of a break: its id and creatives. */
class Advert(val id: String?, val linearCreative: LinearCreative?, val nonLinearCreatives: List<NonLinearCreative>)

/** Where a click on a creative leads. */
class VideoClicks(val clickThroughUrl: String?)

/** The video creative of an advert. */
class LinearCreative(val videoClicks: VideoClicks)

/** An overlay creative of an advert: its id, image and click-through. */
class NonLinearCreative(val id: String?, val resource: StaticResource?, val videoClicks: VideoClicks)

/** The image of a non-linear creative. */
class StaticResource(val url: String?)
