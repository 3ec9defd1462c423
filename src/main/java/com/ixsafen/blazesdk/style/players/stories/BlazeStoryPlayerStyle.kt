/*
 * Top-level stories player style that gathers the part styles and parcels itself by hand: each
 * part goes as a nested parcelable and CREATOR reads them back in the same order. base() builds
 * the default with white texts and buttons, a live chip and an ad chip, and the first-time slide
 * turned off.
 */
package com.ixsafen.blazesdk.style.players.stories

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.players.BlazeTextCase
import com.ixsafen.blazesdk.style.players.FirstTimeSlideDefaults
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * The stories player's look: title, last-update text, progress bar, buttons, call to action,
 * chips and the first-time slide. [base] is the SDK's default.
 */
@Keep
data class BlazeStoryPlayerStyle(
    var title: BlazeStoryPlayerTitleTextStyle,
    var lastUpdate: BlazeStoryPlayerLastUpdateTextStyle,
    var progressBar: BlazeStoryPlayerProgressBarStyle,
    var buttons: BlazeStoryPlayerButtonsStyle,
    var cta: BlazeStoryPlayerCtaStyle,
    var chips: BlazeStoryPlayerChipsStyle,
    var firstTimeSlide: BlazeStoryFirstTimeSlideStyle,
) : BlazeParcelable {

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /** Each part goes as a parcelable in constructor order; CREATOR reads them back the same way. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records each part's class name so the read side can find its creator; a
        // new field here needs a read at the same position.
        dest.writeParcelable(title, flags)
        dest.writeParcelable(lastUpdate, flags)
        dest.writeParcelable(progressBar, flags)
        dest.writeParcelable(buttons, flags)
        dest.writeParcelable(cta, flags)
        dest.writeParcelable(chips, flags)
        // The first-time slide goes last; anything written after it must be read after it too.
        dest.writeParcelable(firstTimeSlide, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeStoryPlayerStyle> {
            // The single-argument readParcelable(ClassLoader) is deprecated from API 33 in favour
            // of the typed overload.
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel): BlazeStoryPlayerStyle {
                // This class's own loader resolves the SDK's nested style classes named in the
                // parcel.
                val loader = BlazeStoryPlayerStyle::class.java.classLoader
                // Each !! throws NullPointerException if a slot reads back null, which
                // writeToParcel never produces since all fields are non-null.
                return BlazeStoryPlayerStyle(
                    title = parcel.readParcelable(loader)!!,
                    lastUpdate = parcel.readParcelable(loader)!!,
                    progressBar = parcel.readParcelable(loader)!!,
                    buttons = parcel.readParcelable(loader)!!,
                    cta = parcel.readParcelable(loader)!!,
                    chips = parcel.readParcelable(loader)!!,
                    firstTimeSlide = parcel.readParcelable(loader)!!,
                )
            }

            override fun newArray(size: Int): Array<BlazeStoryPlayerStyle?> = arrayOfNulls(size)
        }

        /**
         * 0xFFFFFFFF is a Long literal beyond Int.MAX_VALUE; toInt() wraps it to -1, opaque white.
         */
        private const val WHITE = 0xFFFFFFFF.toInt()


        /** The default stories player: white texts and buttons over the video, no tutorial. */
        @JvmStatic
        fun base(): BlazeStoryPlayerStyle = BlazeStoryPlayerStyle(
            title = BlazeStoryPlayerTitleTextStyle(null, 14f, WHITE, true),
            lastUpdate = BlazeStoryPlayerLastUpdateTextStyle(null, 12f, WHITE, BlazeTextCase.ORIGINAL, true),
            progressBar = BlazeStoryPlayerProgressBarStyle(0x4DFFFFFF, WHITE),
            buttons = BlazeStoryPlayerButtonsStyle(
                exit = BlazeStoryPlayerButtonStyle.createDefault(),
                mute = BlazeStoryPlayerButtonStyle.createDefault(),
                share = BlazeStoryPlayerButtonStyle.createDefault(),
            ),
            cta = BlazeStoryPlayerCtaStyle(WHITE, 0xFF000000.toInt(), 14f, null, BlazeDp(8)),
            chips = BlazeStoryPlayerChipsStyle(
                live = BlazeStoryPlayerChipStyle(true, WHITE, 0xFFE53935.toInt()),
                ad = BlazeStoryPlayerChipStyle(true, 0xFF000000.toInt(), WHITE),
            ),
            firstTimeSlide = BlazeStoryFirstTimeSlideStyle(
                show = false,
                backgroundColorResId = android.R.color.black,
                mainTitle = FirstTimeSlideDefaults.mainTitle(),
                subtitle = FirstTimeSlideDefaults.subtitle(),
                cta = FirstTimeSlideDefaults.cta(),
                instructions = BlazeStoryFirstTimeSlideInstructionsStyle(
                    forward = FirstTimeSlideDefaults.instruction(),
                    backward = FirstTimeSlideDefaults.instruction(),
                    pause = FirstTimeSlideDefaults.instruction(),
                    transition = FirstTimeSlideDefaults.instruction(),
                ),
            ),
        )
    }
}
