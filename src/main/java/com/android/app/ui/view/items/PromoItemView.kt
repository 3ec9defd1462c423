/*
 * Binds a promo ItemModel to a card with roofline, title, description, a row of call-to-action
 * buttons and up to two images. The three promo layouts (ticket, para, oly) get fixed button
 * backgrounds, text colours and fallback artwork. Every other layout takes these from the item's
 * style. Buttons are inflated fresh on each render, one per link, and each click is passed to
 * linkListener with the item and link. How many images the entity has decides the card background
 * and whether the main image and spacer are shown.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.entity.r
import handroix.ext.b

class PromoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ItemView(context, attrs, defStyleAttr) {

    @Suppress("MagicNumber")
    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        // The style only supplies values for layouts other than the three promo layouts handled
        // explicitly below.
        val style = item.style()

        // roofline
        findViewById<TokyoTextView>(R.id.roofline_tv).text = item.subtitle()

        // title
        findViewById<TokyoTextView>(R.id.title_tv).text = item.title()

        // description
        findViewById<TokyoTextView>(R.id.description_tv).text = item.description()

        // ctas
        val buttonBackgroundResource = when (item.layout()) {
            // Ticket uses a peacock blue button with white text, para a rose pink button with
            // black text, and oly a rouge button with white text.
            TokyoItemLayout.ITEM_PROMO_TICKET -> R.drawable.slt_rect_peacock_blue
            TokyoItemLayout.ITEM_PROMO_PARA -> R.drawable.slt_rect_rose_pink
            TokyoItemLayout.ITEM_PROMO_OLY -> R.drawable.slt_rect_rouge
            else -> style.buttonTicket
        }
        val textColorRes = when (item.layout()) {
            TokyoItemLayout.ITEM_PROMO_TICKET -> R.color.white
            TokyoItemLayout.ITEM_PROMO_PARA -> R.color.black
            TokyoItemLayout.ITEM_PROMO_OLY -> R.color.white
            else -> style.mainAccentTextColor
        }
        // The colour resource is resolved once and shared by every button in the loop.
        val textColor = ContextCompat.getColor(this.context, textColorRes)
        with(findViewById<LinearLayout>(R.id.buttons_container)) {
            // Old buttons are removed first so re-rendering does not duplicate them.
            removeAllViews()
            item
                    .entity
                    .j()
                    .forEach { link ->
                        val ctaView = createCtaButton(
                                context = this@PromoItemView.context,
                                linkEntity = link,
                                backgroundRes = buttonBackgroundResource,
                                textColor = textColor,
                                container = this
                        )
                        // The block given to b forwards this item and link to
                        // linkListener.handleLink.
                        ctaView.findViewById<TokyoTextView>(R.id.cta_btn).b {
                            linkListener.handleLink(item, link)
                        }
                        // The button was inflated without attaching it, so it has to be added here
                        // explicitly.
                        addView(ctaView)
                    }
        }

        // images
        val images = item.entity.h()
        // This is true only when there are at least two images. With two images, images[1] is the
        // main image and images[0] the side image. With one image, the main image and spacer are
        // hidden and the side image shows images[0]. With none, the side image falls back to a
        // drawable.
        val shouldShowOneImage = images.size > 1
        val backgroundImg = when (item.layout()) {
            // Ticket layouts switch between two ticket backgrounds. All others use white with two
            // or more images and light grey otherwise.
            TokyoItemLayout.ITEM_PROMO_TICKET -> if (shouldShowOneImage) R.drawable.bkg_promo_ticket else R.drawable.bkg_promo_ticket_nobackground
            else -> if (shouldShowOneImage) R.color.white else R.color.light_grey
        }
        findViewById<AppCompatImageView>(R.id.card_bkg_iv).setImageResource(backgroundImg)
        val decorationImg = when (item.layout()) {
            TokyoItemLayout.ITEM_PROMO_TICKET -> R.drawable.img_ticket_promo
            else -> style.ticketDecoration
        }
        if (shouldShowOneImage) {
            // The size check above guarantees that index 1 exists.
            findViewById<AppCompatImageView>(R.id.main_image_iv).load(images[1].g(), isParalympic = item.isParalympic)
        }
        // Visibility is set on every render, so a card reused for an item with fewer images hides
        // these views again.
        findViewById<AppCompatImageView>(R.id.main_image_iv).visibleIf(shouldShowOneImage)
        findViewById<View>(R.id.spacer).visibleIf(shouldShowOneImage)
        findViewById<AppCompatImageView>(R.id.side_image_iv).let { sideImage ->
            if (images.isNotEmpty()) {
                sideImage.load(images.first().g(), isParalympic = item.isParalympic)
            } else {
                // The fallback artwork depends on the layout. Ticket and unlisted layouts both use
                // decorationImg, which is img_ticket_promo for ticket and style.ticketDecoration
                // otherwise.
                when (item.layout()) {
                    TokyoItemLayout.ITEM_PROMO_TICKET -> sideImage.load(decorationImg)
                    TokyoItemLayout.ITEM_PROMO_PARA -> sideImage.load(R.drawable.img_ticket_paralympics)
                    TokyoItemLayout.ITEM_PROMO_OLY -> sideImage.load(R.drawable.img_ticket)
                    else -> sideImage.load(decorationImg)

                }
            }
        }
    }

    /**
     * Inflating against the container gives the button suitable layout params without attaching
     * it. The caller adds it to the container.
     */
    private fun createCtaButton(context: Context,
                                linkEntity: r,
                                @DrawableRes backgroundRes: Int,
                                @ColorInt textColor: Int,
                                container: ViewGroup) = LayoutInflater.from(context).inflate(R.layout.view_item_cta_promo, container, false).apply {
        with(findViewById<TokyoTextView>(R.id.cta_btn)) {
            text = linkEntity.e()
            setBackgroundResource(backgroundRes)
            setTextColor(textColor)
        }
    }

    /**
     * This layout must contain every view ID that renderItem looks up, including buttons_container
     * and the three image views.
     */
    @LayoutRes
    override fun getFrameLayoutContent(): Int = R.layout.view_item_promo
}
