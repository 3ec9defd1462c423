/*
 * Holds two image buttons, a control toggle and a menu toggle, keeps a checked flag for each, and
 * reports changes to one optional listener. A click flips the matching flag through
 * setControlChecked or setMenuChecked. Setting the control flag then runs updateState, which goes
 * through applyState to restyle the control button, show or hide the menu button and force the
 * menu flag to match, so unchecking the control also unchecks the menu. Subclasses change the look
 * by overriding updateState and reuse getControlIconDrawable and applyState. Only the control flag
 * is saved, and the menu flag comes back unchecked.
 */
package com.belrorix.camerakit.support.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.customview.view.AbsSavedState

/**
 * This class represents a simple toggle button which controls [isMenuChecked] and [isControlChecked] states.
 */
open class CameraControlToggleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attributeSetId: Int = 0
) :
    LinearLayout(context, attrs, attributeSetId) {

    interface ButtonCheckListener {
        fun onControlCheckedChanged(isChecked: Boolean)
        fun onMenuCheckedChanged(isChecked: Boolean)
    }

    protected val controlToggleButton: ImageButton
    protected val menuToggleButton: ImageButton

    /**
     * 0 means no icon was set, and each use checks for a value above 0.
     */
    @DrawableRes
    protected var controlIconImageRes = 0

    @DrawableRes
    protected val controlButtonBackground: Int
    /**
     * Loaded once from controlButtonBackground and reused each time the control is checked; it is
     * null when no background id was given.
     */
    protected val controlBackgroundDrawable: Drawable?

    @DrawableRes
    protected var menuIconImageRes = 0

    private var menuChecked = false
    private var controlChecked = false

    /**
     * Computed fresh in screen coordinates on each read. For example, a 50 by 40 view whose
     * top-left corner is at (100, 200) gives RectF(100, 200, 150, 240).
     */
    val viewBounds: RectF
        get() {
            val location = IntArray(2)
            getLocationOnScreen(location)
            val x = location[0].toFloat()
            val y = location[1].toFloat()
            return RectF(x, y, width + x, height + y)
        }
    var onButtonCheckChangeListener: ButtonCheckListener? = null
        set(value) {
            // Assigning a listener reports the current control state and then the current menu
            // state to it at once, so it starts in sync without waiting for a click. Assigning
            // null just clears it.
            field = value
            value?.run {
                onControlCheckedChanged(controlChecked)
                onMenuCheckedChanged(menuChecked)
            }
        }

    init {
        orientation = VERTICAL
        inflate(context, R.layout.camera_control_toggle_layout, this)

        controlToggleButton = findViewById<ImageButton>(R.id.control_toggle_button)!!
        menuToggleButton = findViewById<ImageButton>(R.id.menu_toggle_button)!!

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CameraControlToggleLayout,
            attributeSetId,
            0
        )
        try {
            controlIconImageRes = a.getResourceId(R.styleable.CameraControlToggleLayout_icon_control_src, 0)
            controlButtonBackground = a.getResourceId(R.styleable.CameraControlToggleLayout_control_toggle_background, 0)
            menuIconImageRes = a.getResourceId(R.styleable.CameraControlToggleLayout_icon_menu_src, 0)

            a.getString(R.styleable.CameraControlToggleLayout_control_toggle_content_description)?.let {
                controlToggleButton.contentDescription = it
            }

            a.getString(R.styleable.CameraControlToggleLayout_menu_toggle_content_description)?.let {
                menuToggleButton.contentDescription = it
            }

            if (controlIconImageRes > 0) {
                val iconDrawable = ContextCompat.getDrawable(context, controlIconImageRes)
                iconDrawable?.also {
                    // Un-tint the control icon here, so we can apply tint based on the current state.
                    it.setTintList(null)
                }
                controlToggleButton.setImageDrawable(iconDrawable)
            }

            controlBackgroundDrawable =
                if (controlButtonBackground > 0) ContextCompat.getDrawable(context, controlButtonBackground) else null

            if (menuIconImageRes > 0) {
                menuToggleButton.setImageResource(menuIconImageRes)
            }
        } finally {
            a.recycle()
        }

        controlToggleButton.setOnClickListener {
            setControlChecked(!controlChecked)
        }
        menuToggleButton.setOnClickListener {
            setMenuChecked(!menuChecked)
        }
    }

    val isControlChecked: Boolean
        get() = controlChecked

    val isMenuChecked: Boolean
        get() = menuChecked

    /**
     * A state that is not a ToggleSavedState is ignored, along with the super call. Restoring
     * reapplies the saved control flag through setControlChecked, which notifies the listener and
     * restyles, and then clears the menu flag.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? ToggleSavedState)?.run {
            super.onRestoreInstanceState(superState)
            setControlChecked(controlChecked)
            setMenuChecked(false)
        }
    }

    /**
     * Loads a new drawable on each call. Given a color resource id, it tints the icon with SRC_IN,
     * which keeps the icon's shape and replaces its colors. Given null, it clears any tint. It
     * returns null when no control icon was configured.
     */
    protected fun getControlIconDrawable(tintColor: Int?) = if (controlIconImageRes > 0) {
        ContextCompat.getDrawable(context, controlIconImageRes)?.also { iconDrawable ->
            tintColor?.let {
                with(iconDrawable) {
                    setTint(ContextCompat.getColor(context, it))
                    setTintMode(PorterDuff.Mode.SRC_IN)
                }
            } ?: iconDrawable.setTintList(null)
        }
    } else {
        null
    }

    /**
     * The menu flag is set after the menu button's visibility. setMenuChecked notifies the
     * listener only when the flag actually changes.
     */
    protected fun applyState(
        controlIcon: Drawable?,
        controlBackground: Drawable?,
        menuVisibility: Int,
        menuChecked: Boolean,
        layoutBackground: Drawable?
    ) {
        controlToggleButton.apply {
            setImageDrawable(controlIcon)
            setBackground(controlBackground)
        }
        menuToggleButton.visibility = menuVisibility
        setMenuChecked(menuChecked)
        background = layoutBackground
    }

    /**
     * A checked control shows the menu button checked, with the tinted icon, the custom background
     * and the layout background. An unchecked control hides the menu button, clears both
     * backgrounds and unchecks the menu.
     */
    protected open fun updateState() {
        if (controlChecked) {
            applyState(
                // Tint the control icon.
                getControlIconDrawable(R.color.white),
                // Set custom background (if any)
                controlBackgroundDrawable,
                View.VISIBLE,
                true,
                ContextCompat.getDrawable(context, R.drawable.layout_background)
            )
        } else {
            // Reset toggle layout state.
            applyState(
                getControlIconDrawable(null),
                null,
                View.GONE,
                false,
                null
            )
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the superclass returns no state, null is returned and the control flag is not saved.
        return super.onSaveInstanceState()?.run {
            ToggleSavedState(this).apply {
                controlChecked = this@CameraControlToggleLayout.controlChecked
            }
        }
    }

    /**
     * Unlike setMenuChecked, this notifies the listener and re-runs updateState even when the
     * value is unchanged. The control callback fires before any menu callback that updateState
     * triggers.
     */
    fun setControlChecked(value: Boolean) {
        controlChecked = value
        onButtonCheckChangeListener?.onControlCheckedChanged(value)
        updateState()
    }

    fun setMenuChecked(value: Boolean) {
        if (menuChecked != value) {
            menuChecked = value
            onButtonCheckChangeListener?.onMenuCheckedChanged(value)
        }
    }

    private class ToggleSavedState : AbsSavedState {
        var controlChecked = false

        internal constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader) {
            controlChecked = parcel.readInt() != 0
        }

        /**
         * The int written here must match the order of the read in the parcel constructor.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (controlChecked) 1 else 0)
        }

        companion object {

            /**
             * The ClassLoaderCreator form lets the framework pass a class loader on to
             * AbsSavedState for reading the nested super state; the plain overload passes null.
             */
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<ToggleSavedState> =
                object : Parcelable.ClassLoaderCreator<ToggleSavedState> {
                    override fun createFromParcel(
                        source: Parcel,
                        loader: ClassLoader?
                    ): ToggleSavedState {
                        return ToggleSavedState(source, loader)
                    }

                    override fun createFromParcel(source: Parcel): ToggleSavedState {
                        return ToggleSavedState(source, null)
                    }

                    override fun newArray(size: Int): Array<ToggleSavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
