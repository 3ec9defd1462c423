package com.android.app.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.view.items.GalleryMosaicItemView
import com.bumptech.glide.Glide
import handroix.ext.b

/**
 * Object that is used to render a mosaic.
 * It is a RecyclerView.Adapter that sets as content a list of [MosaicItemUiModel]
 */
internal class MosaicAdapter : RecyclerView.Adapter<MosaicAdapter.MosaicItemViewHolder>() {

    /**
     * Assigning a new list always redraws every row, since no diff is computed; replace the whole
     * list rather than mutating it in place.
     */
    var data: List<GalleryMosaicItemView.MosaicItemUiModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives the tapped row view and its href; the default does nothing until a caller assigns
     * one.
     */
    var listener: (Pair<View, String>) -> Unit = {}

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MosaicItemViewHolder, position: Int) {
        holder.render(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MosaicItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.grid_image_item_view, parent, false)
        return MosaicItemViewHolder(view)
    }

    /**
     * Class that holds a view meant to render the information belonging to a media item: an image to be loaded.
     */
    inner class MosaicItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set the content of the view.
         * The necessary information are obtained from the [mosaicModel]
         * @see MosaicItemUiModel
         */
        fun render(mosaicModel: GalleryMosaicItemView.MosaicItemUiModel) {

            itemView.tag = GalleryMosaicItemView.MosaicItemUiModel.imageTag(mosaicModel.id)

            itemView.b { listener(itemView to mosaicModel.href) }

            // This overwrites the tag set above, so the row keeps the "item_" form while the
            // transition name keeps the image tag form.
            itemView.tag = "item_${mosaicModel.id}"
            // The transition name is set on every bind because holders are recycled and must not
            // keep a previous item's name.
            ViewCompat.setTransitionName(itemView, GalleryMosaicItemView.MosaicItemUiModel.imageTag(mosaicModel.id))

            // Loading is bound to the row view, and the image goes into the child with id iv.
            Glide.with(itemView).load(mosaicModel.href)
                    .into(itemView.findViewById<AppCompatImageView>(R.id.iv))
        }
    }
}
