/*
 * Builds a vertical panel from a layout resource that holds a header title, a tooltip and an inner
 * list to which camera property views are appended, and fades the whole panel in or out.
 * Construction inflates the layout, looks up the three child views, and then reads styled
 * attributes for the fade length, the fonts, the title text and the title color. show and hide
 * both use the fade length read at construction. Each acts only when the current visibility calls
 * for a change, so a repeated call does nothing.
 */
package com.belrorix.camerakit.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/**
 * This class represents a generic container for camera property views,
 * it controls the menu visibility via [show] and [hide] methods which animate the container.
 * All the camera property views are added via [addProperty].
 */
open class CameraControlMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attributeSetId: Int = 0
) :
    LinearLayout(context, attrs, attributeSetId) {

    private val animationDuration: Long

    protected val cameraControlMenu: LinearLayout
    protected val headerTitle: TextView
    protected val tooltip: TextView

    init {
        orientation = VERTICAL
        inflate(context, R.layout.camera_control_menu_layout, this)

        // The !! makes construction fail at once if the inflated layout lacks one of these ids, so
        // the protected fields are never null after init.
        cameraControlMenu = findViewById<LinearLayout>(R.id.camera_control_menu)!!
        headerTitle = findViewById<TextView>(R.id.control_menu_header_title)!!
        tooltip = findViewById<TextView>(R.id.tooltip)!!

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CameraControlMenuLayout,
            attributeSetId,
            0
        )
        try {
            // Defaults to 300 ms when the attribute is absent, and is read only here.
            animationDuration =
                a.getInt(R.styleable.CameraControlMenuLayout_animation_duration, 300).toLong()
            val titleFont = a.getResourceId(R.styleable.CameraControlMenuLayout_title_font, 0)
            val tooltipFont = a.getResourceId(R.styleable.CameraControlMenuLayout_tooltip_font, 0)
            // A resource id of 0 is the default for a missing attribute, so the typeface is
            // replaced only when a font was given.
            if (titleFont > 0) {
                headerTitle.typeface = ResourcesCompat.getFont(context, titleFont)
            }
            if (tooltipFont > 0) {
                tooltip.typeface = ResourcesCompat.getFont(context, tooltipFont)
            }

            headerTitle.text = a.getString(R.styleable.CameraControlMenuLayout_title_text)
            // The title falls back to opaque white when no color attribute is set.
            headerTitle.setTextColor(
                a.getColor(
                    R.styleable.CameraControlMenuLayout_title_text_color,
                    0xffffffff.toInt()
                )
            )
        } finally {
            // Recycling in finally releases the typed array even if a lookup throws.
            a.recycle()
        }
    }

    /**
     * Add a new camera property
     */
    fun addProperty(propertyView: View) {
        cameraControlMenu.addView(propertyView)
    }

    fun hide() {
        if (visibility == View.VISIBLE) {
            val alphaAnimation = AlphaAnimation(1f, 0f).apply {
                interpolator = AccelerateInterpolator()
                duration = animationDuration
            }
            startAnimation(alphaAnimation)
            visibility = View.GONE
        }
    }

    fun show() {
        if (visibility != View.VISIBLE) {
            val alphaAnimation = AlphaAnimation(0f, 1f).apply {
                interpolator = DecelerateInterpolator()
                duration = animationDuration
            }
            visibility = View.VISIBLE
            startAnimation(alphaAnimation)
        }
    }
}
