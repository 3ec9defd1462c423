/*
 * Draws short-lived coloured rings for the About screen easter egg. spawnBurst starts a chain of
 * spawnRing calls, 100 ms apart, and each call adds one ring with a random centre, a random size
 * and the next palette colour. onDraw grows, fades and moves every ring one step per frame, drops
 * finished rings and keeps requesting frames until none are left.
 */
package org.belratro.app.more.about

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import org.belratro.app.more.ColorIds
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.random.Random

class EasterEggView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * The colors used when drawing a circle.
     */
    private val palette: MutableList<Paint> = mutableListOf(
        createPaint(ColorIds.RING_COLOR_1),
        createPaint(ColorIds.RING_COLOR_2),
        createPaint(ColorIds.RING_COLOR_3),
        createPaint(ColorIds.RING_COLOR_4),
        createPaint(ColorIds.RING_COLOR_5)
    )

    /** The index of color */
    private var colorIndex = 0
        set(value) {
            // Wraps to 0 after the last paint, so increments cycle through the five colours as 0,
            // 1, 2, 3, 4, 0.
            field = if (value >= palette.size) 0 else value
        }

    /** A seed instance to randomize circles. */
    private val random = Random(System.currentTimeMillis())

    /**
     * centerPosition holds fractions of the width and height, not pixels. progress runs from 0 to
     * 1 and is advanced by onDraw.
     */
    data class AnimatingRing(
        val centerPosition: PointF,
        val radius: Float,
        val paint: Paint,
        var progress: Float = 0f,
    )


    /**
     * Rings that are currently animating.
     */
    private val rings = mutableListOf<AnimatingRing>()

    /**
     * Spawns a circle with a random center then calls it self when a delay to add more circles.
     */
    fun spawnRing(ringToSpawn: Int) {

        /** Avoid spawning new rings if the view has been removed. */
        if (!isAttachedToWindow || rings.size >= 10 || ringToSpawn <= 0) {
            // The chain also stops once ten rings are alive or the count reaches zero, so a burst
            // of 5 adds at most 5 rings.
            return
        }

        // Radius is picked from 25% up to, but not including, 75% of the smaller side; for a 400
        // by 800 view that is 100 to 299.
        rings.add(
            AnimatingRing(
                centerPosition = PointF(random.nextFloat(), random.nextFloat()),
                radius = random.nextInt(
                    (min(width, height).times(.25f)).roundToInt(),
                    (min(width, height).times(.75f)).roundToInt()
                )
                    .toFloat(),
                paint = palette[colorIndex].also {
                    colorIndex++
                }
            )
        )
        postInvalidateOnAnimation()

        // Each call schedules the next one with one fewer ring left to spawn.
        postDelayed({
            spawnRing(ringToSpawn - 1)
        }, 100)
    }

    /** Spawns a burst of rings */
    fun spawnBurst() {
        spawnRing(5)
    }

    /**
     * Creates a Paint instance with common properties.
     */
    private fun createPaint(@ColorRes color: Int) = Paint().apply {
        this.color = context.getColor(color)
        style = Paint.Style.STROKE
    }

    /**
     * Animates the alpha of the specified ring over the progress.
     */
    private fun alphaFor(progress: Float) =
        (255 * sin(progress * Math.PI)
            .pow(1.5)).roundToInt()

    /**
     * Starts at startValue and goes to endValue over the progress.
     */
    private fun interpolate(
        startValue: Float,
        endValue: Float,
        progress: Float
    ) = (startValue + (endValue - startValue) * sin(progress * Math.PI)).toFloat()

    /** @inheritDoc */
    override fun onDraw(canvas: Canvas) {
        if (canvas == null || rings.isEmpty()) {
            /** Early exit */
            return
        }


        rings
            .filter { it.progress <= 1f }
            .forEach {
                // Alpha follows sin(πp)^1.5: it is 0 at the start, about 152 at p = 0.25, 255 at p
                // = 0.5, and back to 0 at the end. Rings of the same colour share one palette
                // paint, so alpha and stroke width are set again before each draw.
                it.paint.alpha = alphaFor(it.progress)
                val radius = it.radius * it.progress
                it.paint.strokeWidth = radius * 0.1f
                // The centre moves from its start toward the mirrored point and back. For example,
                // x = 0.2 on a 1000 px wide view gives 200 at p = 0, 800 at p = 0.5, and 200 again
                // at p = 1.
                canvas.drawCircle(
                    interpolate(startValue = width * it.centerPosition.x, endValue = width * (1f - it.centerPosition.x), progress = it.progress),
                    interpolate(startValue = height * it.centerPosition.y, endValue = height * (1f - it.centerPosition.y), progress = it.progress),
                    radius,
                    it.paint
                )
                // At 0.02 per frame, each ring lasts about 50 frames.
                it.progress += 0.02f
            }

        rings.removeAll(IsRingComplete)

        // Requests another frame even when all rings were just removed. The next onDraw then
        // returns early, and the loop stops.
        postInvalidateOnAnimation()
    }

    private object IsRingComplete : (AnimatingRing) -> Boolean {
        override fun invoke(it: AnimatingRing) = it.progress >= 1f
    }

    companion object
}
