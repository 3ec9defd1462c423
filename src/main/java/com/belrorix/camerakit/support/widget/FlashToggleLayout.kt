/*
 * Adds ring flash and camera facing to the toggle, so the menu button appears only when the
 * control is checked, ring flash is on and facingFront is true. setRingFlashEnabled and the
 * facingFront setter both re-run updateState at once. During a facing change, applyState receives
 * false for the menu flag even when the menu button becomes visible, while other updates pass
 * true. Ring flash and facing are saved on top of the base toggle state.
 */
package com.belrorix.camerakit.support.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.customview.view.AbsSavedState

/**
 * A toggle button for flash state controls.
 */
open class FlashToggleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attributeSetId: Int = 0
) :
    CameraControlToggleLayout(context, attrs, attributeSetId) {

    // Menu checked state to apply; kept false while the camera facing changes.
    private var updateEnabled = true
    private var ringFlashEnabled: Boolean = false
    var facingFront = true
        set(value) {
            field = value
            // The flag goes back to true right after, so only this one update leaves the menu
            // unchecked.
            updateEnabled = false
            updateState()
            updateEnabled = true
        }


    override fun updateState() {
        if (isControlChecked) {
            // Example with the control checked, ring flash on and facing front: reached through
            // setRingFlashEnabled, the menu button shows and is checked, and the listener gets
            // onMenuCheckedChanged(true). Reached through the facingFront setter, the button shows
            // but stays unchecked.
            if (ringFlashEnabled && facingFront) {
                applyState(
                    // Tint the control icon.
                    getControlIconDrawable(R.color.white),
                    // Set the custom background (if any).
                    controlBackgroundDrawable,
                    VISIBLE,
                    updateEnabled,
                    ContextCompat.getDrawable(context, R.drawable.layout_background)
                )
            } else {
                // A checked control without usable ring flash keeps the tinted icon and the custom
                // background, but hides and unchecks the menu and drops the layout background.
                applyState(
                    getControlIconDrawable(R.color.white),
                    controlBackgroundDrawable,
                    GONE,
                    false,
                    null
                )
            }
        } else {
            applyState(
                // Reset the control view state, when it becomes unchecked.
                getControlIconDrawable(null),
                null,
                GONE,
                false,
                null
            )
        }
    }

    fun isRingFlashEnabled(): Boolean {
        return ringFlashEnabled
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? FlashSavedState)?.run {
            // The base restore runs setControlChecked first, and then ring flash and facing are
            // reapplied in that order. Because the facing setter runs last, the menu is always
            // unchecked after this state is restored.
            super.onRestoreInstanceState(superState)
            setRingFlashEnabled(isRingFlashEnabled)
            facingFront = isFacingFront
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()?.run {
            FlashSavedState(this).apply {
                isRingFlashEnabled = ringFlashEnabled
                isFacingFront = facingFront
            }
        }
    }

    fun setRingFlashEnabled(value: Boolean) {
        ringFlashEnabled = value
        updateState()
    }

    private class FlashSavedState : AbsSavedState {
        var isRingFlashEnabled = false
        var isFacingFront = true

        internal constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader) {
            isRingFlashEnabled = parcel.readInt() != 0
            isFacingFront = parcel.readInt() != 0
        }

        /**
         * The write order, ring flash then facing, must match the reads in the parcel constructor.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (isRingFlashEnabled) 1 else 0)
            out.writeInt(if (isFacingFront) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<FlashSavedState> {
                override fun createFromParcel(
                    source: Parcel,
                    loader: ClassLoader?
                ): FlashSavedState {
                    return FlashSavedState(source, loader)
                }

                override fun createFromParcel(source: Parcel): FlashSavedState {
                    return FlashSavedState(source, null)
                }

                override fun newArray(size: Int): Array<FlashSavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
