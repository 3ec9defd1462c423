/*
 * Shows one athlete or team row in a favourites list. Assigning item pushes the name, the team
 * subtitle, the photo, the heart state and the thumbnail shape into the inflated binding in one
 * pass. The two heart drawables are built lazily and tinted once, and setState swaps between them
 * on each assignment. Clicks on the heart go to the listener stored in onFavouriteHeartSelected,
 * which is independent of item and can be set before or after it.
 */
package org.belratro.app.shared.components.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.R
import org.belratro.app.shared.components.fragment.favourites.shared.list.ListItem
import org.belratro.app.shared.databinding.FavouritesSelectableItemViewBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.applyNocStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.dpToPx
import org.belratro.app.utilities.extensions.getDrawableOrPlaceholder
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadSvgImage
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.utilities.extensions.themeAttrColor

class FavouritesSelectableItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = FavouritesSelectableItemViewBinding.inflate(layoutInflater, this)

    /**
     * Created and tinted from the theme attribute on first use. The result is nullable, so the
     * heart can receive a null drawable if none is resolved.
     */
    private val emptyHeartDrawable by lazy {
        context.getDrawableOrPlaceholder(R.drawable.ic_heart_empty)?.apply {
            setTint(context.themeAttrColor(R.attr.emptyHeartTint))
        }
    }
    /**
     * Tinted with a colour resource rather than a theme attribute, and built once on first use.
     */
    private val filledHeartDrawable by lazy {
        context.getDrawableOrPlaceholder(R.drawable.ic_heart_filled)?.apply {
            setTint(context.getColor(R.color.filled_heart))
        }
    }

    init {
        // Set the padding for all the views on this level
        val itemVerticalPadding = context.dimen(Dimens.verticalPadding)

        // Only views inflated from XML read the attribute. When the view is built in code, attrs
        // is null and applyDefaultStyle is never called.
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.FavouritesSelectableItemView,
                0,
                0
            )
            try {
                // The flag defaults to true, so an XML declaration that omits selectablePlainView
                // still gets the default style.
                if (typedArray.getBoolean(R.styleable.FavouritesSelectableItemView_selectablePlainView, true)) {
                    applyDefaultStyle()
                }
            } finally {
                // Recycled in finally so the TypedArray is returned even if styling throws.
                typedArray.recycle()
            }
        }

        setPadding(
            context.dimen(Dimens.horizontalPadding),
            itemVerticalPadding,
            context.dimen(Dimens.verticalPadding),
            itemVerticalPadding
        )
    }

    var item: ListItem.AthleteItem? = null
        set(value) {
            // Skipped when the new item equals the current one, so rebinding an equal item does
            // not reload the thumbnail or reset the heart.
            if (field != value) {
                // Stored before the helpers run, because setThumbnailUrl reads item for its
                // placeholder rather than taking it as a parameter.
                field = value

                setText(value?.athleteFullName)
                setSubtitle(value?.nocTeamName)

                setThumbnailUrl(value?.getPhotoUrl())

                setState(value)

                setType(value?.itemType)
            }
        }

    /**
     * Applied to the heart icon only; passing null replaces the current listener with none.
     */
    var onFavouriteHeartSelected: OnClickListener? = null
        set(value) {
            field = value
            binding.ivHeart.setOnClickListener(value)
        }

    private fun setState(item: ListItem.AthleteItem?) {
        // A null item, or one not marked favourite, shows the empty heart.
        val drawable = if (item?.isFavourite == true) filledHeartDrawable else emptyHeartDrawable
        binding.ivHeart.setImageDrawable(drawable)
        // The heart is hidden unless the item is on the device, so a null item also hides it.
        binding.ivHeart.setVisible(item?.isOnDevice == true)

        // Alpha follows isClickable as it is when item is assigned. For example, a non-clickable
        // row draws the thumbnail, name and heart at 0.5 while the subtitle stays at full opacity.
        val alpha = if (isClickable) 1f else 0.5f

        binding.ivThumbnail.alpha = alpha
        binding.txtText.alpha = alpha
        binding.ivHeart.alpha = alpha
    }

    private fun setSubtitle(subtitle: CharSequence?) {
        binding.txtSubtitle.text = subtitle
        // Only null hides the subtitle; an empty string keeps it VISIBLE with no text.
        binding.txtSubtitle.visibility = if (subtitle != null) View.VISIBLE else View.GONE
    }

    private fun setText(text: CharSequence?) {
        binding.txtText.text = text
    }

    private fun setThumbnailUrl(url: String?) {
        // The fallback comes from the current item's placeholder resource. When item or its
        // resource id is null, no fallback drawable is passed.
        binding.ivThumbnail.loadSvgImage(
            url = url,
            fallbackDrawable = item?.getPlaceholderResourceId()
                ?.let(context::getDrawableOrPlaceholder)
        )
    }

    private fun setType(itemType: ListItem.AthleteItem.ItemType?) {
        // A null type leaves the thumbnail with whatever padding, background and ratio the
        // previous item set.
        itemType?.let {
            when (it) {
                // Team thumbnails get a 1dp inset, a themed background and a 4:3 frame. Every
                // other type becomes a square with no inset and no background.
                ListItem.AthleteItem.ItemType.TEAM -> {
                    binding.ivThumbnail.apply {
                        setPadding(1.dpToPx())
                        applyNocStyle(R.attr.nocThumbnailBackground)
                        (layoutParams as LayoutParams).dimensionRatio = "4:3"
                    }
                }
                else -> {
                    binding.ivThumbnail.apply {
                        setPadding(0)
                        background = null
                        (layoutParams as LayoutParams).dimensionRatio = "1:1"
                    }
                }
            }
        }
    }
}
