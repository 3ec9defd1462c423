package org.belratro.app.home

import kotlin.jvm.internal.FunctionReferenceImpl
import org.belratro.app.data.model.content.Video

/**
 * Function reference of arity 1 bound to a HomeFragment; the receiver passed in must be a
 * HomeFragment or invoke throws ClassCastException.
 */
class VideoReplayFunctionRef(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragment::class.java,
    "onVideoReplaySelected",
    "onVideoReplaySelected(Lorg/belratro/app/data/model/content/Video;)V",
    0,
), (Video) -> Unit {

    override fun invoke(video: Video) {
        (receiver as HomeFragment).onVideoReplaySelected(video)
    }
}
