/*
 * Top-level moments player style that gathers every part style and writes itself to a Parcel by
 * hand rather than through Parcelize. The background colour and display mode go first as raw
 * values, each part follows as a nested parcelable, and CREATOR reads them back in the same order.
 * base() assembles the default look from the part constructors, a seekBarState helper for the two
 * seek bar states, createDefault for each button and FirstTimeSlideDefaults for the tutorial
 * slide, which it leaves turned off.
 */
package com.ixsafen.blazesdk.style.players.moments

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.players.BlazePlayerDisplayMode
import com.ixsafen.blazesdk.style.players.FirstTimeSlideDefaults
import com.ixsafen.blazesdk.style.players.BlazeSeekBarStyle
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * The moments player's look: background, display mode, heading and body texts, footer gradient,
 * seek bar, buttons, call to action, chips and the first-time slide. [base] is the SDK's default.
 */
@Keep
data class BlazeMomentsPlayerStyle(
    @ColorInt var backgroundColor: Int,
    var playerDisplayMode: BlazePlayerDisplayMode,
    var headingText: BlazeMomentsPlayerHeadingTextStyle,
    var bodyText: BlazeMomentsPlayerBodyTextStyle,
    var footerGradient: BlazeMomentsPlayerFooterGradientStyle,
    var seekBar: BlazeMomentsPlayerSeekBarStyle,
    var buttons: BlazeMomentsPlayerButtonsStyle,
    var cta: BlazeMomentsPlayerCtaStyle,
    var chips: BlazeMomentsPlayerChipsStyle,
    var firstTimeSlide: BlazeMomentsFirstTimeSlideStyle,
    var headerGradient: BlazeMomentsPlayerFooterGradientStyle = BlazeMomentsPlayerFooterGradientStyle(false, 0x99000000.toInt(), 0),
    var bottomComponentsAlignment: BlazeBottomComponentsAlignment = BlazeBottomComponentsAlignment.SEEK_BAR_BOTTOM_TO_CTA_TOP,
) : BlazeParcelable {

    /** How the call to action, buttons and seek bar stand at the bottom of the player. */
    enum class BlazeBottomComponentsAlignment { SEEK_BAR_BOTTOM_TO_CTA_TOP, LAYOUT_RIGHT_TO_SEEK_BAR_BOTTOM, CENTER_LAYOUT_TO_CTA_TOP }


    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /** Colour and mode first, then each part as a parcelable in constructor order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel keeps no field names, so this write order must match the reads in
        // createFromParcel one for one; swapping two writes would load one value into the other's
        // field or fail the read.
        dest.writeInt(backgroundColor)
        // The enum travels as its name and comes back through valueOf, so a name with no matching
        // constant throws IllegalArgumentException.
        dest.writeString(playerDisplayMode.name)
        // writeParcelable records the class name before the contents, which is how readParcelable
        // finds each part's creator through the loader.
        dest.writeParcelable(headingText, flags)
        dest.writeParcelable(bodyText, flags)
        dest.writeParcelable(footerGradient, flags)
        dest.writeParcelable(seekBar, flags)
        dest.writeParcelable(buttons, flags)
        dest.writeParcelable(cta, flags)
        dest.writeParcelable(chips, flags)
        dest.writeParcelable(firstTimeSlide, flags)
        // The defaulted fields are always written too, so the header gradient and alignment
        // survive even when callers never set them.
        dest.writeParcelable(headerGradient, flags)
        dest.writeString(bottomComponentsAlignment.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeMomentsPlayerStyle> {
            // The single-argument readParcelable(ClassLoader) is deprecated from API 33 in favour
            // of the typed overload.
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel): BlazeMomentsPlayerStyle {
                // This class's own loader resolves the SDK's nested style classes named in the
                // parcel.
                val loader = BlazeMomentsPlayerStyle::class.java.classLoader
                // Each !! throws NullPointerException if a slot reads back null; writeToParcel
                // never writes null because every field is non-null.
                return BlazeMomentsPlayerStyle(
                    backgroundColor = parcel.readInt(),
                    playerDisplayMode = BlazePlayerDisplayMode.valueOf(parcel.readString()!!),
                    headingText = parcel.readParcelable(loader)!!,
                    bodyText = parcel.readParcelable(loader)!!,
                    footerGradient = parcel.readParcelable(loader)!!,
                    seekBar = parcel.readParcelable(loader)!!,
                    buttons = parcel.readParcelable(loader)!!,
                    cta = parcel.readParcelable(loader)!!,
                    chips = parcel.readParcelable(loader)!!,
                    firstTimeSlide = parcel.readParcelable(loader)!!,
                    headerGradient = parcel.readParcelable(loader)!!,
                    bottomComponentsAlignment = BlazeBottomComponentsAlignment.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<BlazeMomentsPlayerStyle?> = arrayOfNulls(size)
        }

        /**
         * 0xFFFFFFFF is a Long literal beyond Int.MAX_VALUE, so toInt() wraps it to -1, the ARGB
         * int for opaque white.
         */
        private const val WHITE = 0xFFFFFFFF.toInt()
        /**
         * Likewise 0xFF000000 wraps to -16777216, opaque black.
         */
        private const val BLACK = 0xFF000000.toInt()


        /**
         * Only height, thumb visibility, corner and thumb size vary between calls; base() passes
         * (2, false, 4, 8) and (4, true, 8, 14) as the two states. 0x4DFFFFFF fits in an Int, so
         * it needs no toInt().
         */
        private fun seekBarState(height: Int, thumbVisible: Boolean, corner: Int, thumb: Int) =
            BlazeSeekBarStyle(true, 0x4DFFFFFF, WHITE, BlazeDp(height), WHITE, null, thumbVisible, BlazeDp(corner), BlazeDp(thumb))

        /** The default moments player: full-screen video on black, white texts and buttons. */
        @JvmStatic
        fun base(): BlazeMomentsPlayerStyle = BlazeMomentsPlayerStyle(
            backgroundColor = BLACK,
            playerDisplayMode = BlazePlayerDisplayMode.FULL_SCREEN,
            headingText = BlazeMomentsPlayerHeadingTextStyle(
                null, 16f, WHITE, BlazeMomentsPlayerHeadingTextStyle.BlazeContentSource.TITLE, true,
            ),
            bodyText = BlazeMomentsPlayerBodyTextStyle(
                null, 14f, WHITE, BlazeMomentsPlayerBodyTextStyle.BlazeContentSource.SUBTITLE, true,
            ),
            footerGradient = BlazeMomentsPlayerFooterGradientStyle(true, 0xCC000000.toInt(), 0),
            seekBar = BlazeMomentsPlayerSeekBarStyle(
                true, BlazeDp(0), BlazeDp(8), seekBarState(2, false, 4, 8), seekBarState(4, true, 8, 14),
            ),
            buttons = BlazeMomentsPlayerButtonsStyle(
                exit = BlazeMomentsPlayerButtonStyle.createDefault(),
                like = BlazeMomentsPlayerButtonStyle.createDefault(),
                mute = BlazeMomentsPlayerButtonStyle.createDefault(),
                share = BlazeMomentsPlayerButtonStyle.createDefault(),
                play = BlazeMomentsPlayerButtonStyle.createDefault(),
            ),
            cta = BlazeMomentsPlayerCtaStyle(WHITE, BLACK, 14f, null, BlazeDp(8)),
            chips = BlazeMomentsPlayerChipsStyle(ad = BlazeMomentsPlayerChipStyle(true, BLACK, WHITE)),
            firstTimeSlide = BlazeMomentsFirstTimeSlideStyle(
                show = false,
                backgroundColorResId = android.R.color.black,
                mainTitle = FirstTimeSlideDefaults.mainTitle(),
                subtitle = FirstTimeSlideDefaults.subtitle(),
                cta = FirstTimeSlideDefaults.cta(),
                instructions = BlazeMomentsFirstTimeSlideInstructionsStyle(
                    next = FirstTimeSlideDefaults.instruction(),
                    previous = FirstTimeSlideDefaults.instruction(),
                    pause = FirstTimeSlideDefaults.instruction(),
                    play = FirstTimeSlideDefaults.instruction(),
                ),
            ),
        )
    }
}
