/*
 * A horizontal carousel of Originals under a header, built on an Epoxy carousel driven by an inner
 * list controller. Assigning originals wraps each Original with the current favouritesEnabled
 * value and submits the list to the controller. The controller builds one model per item and
 * forwards clicks on an original or on its heart to the two listeners. The title, the action text
 * and the favourites flag can come from XML attributes in init, and click listeners set on this
 * view go to the header.
 */
package org.belratro.app.shared.components.content.original

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.Original
import org.belratro.app.shared.CarouselFractions
import org.belratro.app.shared.CarouselOriginalModel
import org.belratro.app.shared.CarouselStyleable
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.OriginalTallCarouselBinding
import org.belratro.app.utilities.ListController
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.withStyleable

class OriginalTallCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = OriginalTallCarouselBinding.inflate(layoutInflater, this)
    /**
     * Created in init and initialized there with the carousel and an empty list, before any
     * originals are submitted.
     */
    private val controller: Controller

    /**
     * Originals to display inside the carousel view.
     */
    var originals: List<Original>? = null
        set(value) {
            field = value
            // Null counts as an empty list, which clears the carousel.
            setItems(value.orEmpty())
        }

    interface OriginalSelectedListener {
        fun onSelected(original: Original)
    }

    /**
     * Listener for when a original is selected.
     */
    var onOriginalSelectedListener: OriginalSelectedListener? = null

    /**
     * Receives the Original whose heart icon was clicked; while this is null, those clicks do
     * nothing.
     */
    var onFavouriteSelectedListener: OriginalSelectedListener? = null

    /**
     * Should the view display the heart icon to favourite an original
     */
    var favouritesEnabled = false

    var title: CharSequence?
        get() = binding.header.title
        set(value) { binding.header.title = value }

    var actionText: CharSequence?
        get() = binding.header.actionText
        set(value) { binding.header.actionText = value }

    init {
        controller = Controller()
        controller.initialize(binding.rvCarousel, emptyList())
        with(binding.rvCarousel) {
            // Sets every side of the carousel to the vertical padding dimension, with no spacing
            // between items.
            setPadding(Carousel.Padding(context.dimen(Dimens.verticalPadding), 0))
            // With base and parent base both 1, getFraction returns the raw fraction; for example,
            // a resource of 250% means 2.5 items fit on screen.
            setNumViewsToShowOnScreen(
                context.resources.getFraction(CarouselFractions.itemsOnScreen, 1, 1)
            )
        }

        // Styleable for custom attributes
        attrs?.withStyleable(context, CarouselStyleable.ContentItemCarouselView) {
            // A missing attribute gives null, which leaves the header title or action text empty.
            title = getString(CarouselStyleable.ContentItemCarouselView_title)
            actionText = getString(CarouselStyleable.ContentItemCarouselView_actionText)
        }
        // Styleable for custom attributes
        attrs?.withStyleable(context, CarouselStyleable.OriginalTallCarouselView) {
            // Read once in init; the value only takes effect when originals are next assigned.
            favouritesEnabled = getBoolean(CarouselStyleable.OriginalTallCarouselView_favouritesEnabled, false)
        }

    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Only the header gets this listener, not the carousel or the view itself.
        binding.header.setOnClickListener(listener)
    }

    private fun setItems(items: List<Original>) {
        // Each wrapper captures favouritesEnabled when the list is submitted, so changing the flag
        // later only affects lists assigned after the change.
        controller.submitItems(
            items.map { OriginalTallCarouselItemView.OriginalWrapper(it, favouritesEnabled) }
        )
    }

    inner class Controller : ListController<OriginalTallCarouselItemView.OriginalWrapper>() {
        override fun OriginalTallCarouselItemView.OriginalWrapper.toModel(): EpoxyModel<*> = CarouselOriginalModel()
            .original(this)
            .onOriginalClick(object: ListController.ClickListener{
                override fun onClick() {
                    // The listener is read when the click happens, so it can be set or replaced
                    // after the models are built; this@toModel is the wrapper, and its Original is
                    // passed on.
                    onOriginalSelectedListener?.onSelected(this@toModel.original)
                }
            }
            )
            .onFavouriteClick(object: ListController.ClickListener{
                override fun onClick() {
                    onFavouriteSelectedListener?.onSelected(this@toModel.original)
                }
            }
            )
    }
}
