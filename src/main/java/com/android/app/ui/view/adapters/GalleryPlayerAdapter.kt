/*
 * Binds gallery image entities to RecyclerView rows, loading each entity's g() value into the
 * row's image view and optionally capping the row count at maxImages. Assigning data rebinds every
 * row through notifyDataSetChanged. Each row passes model and a link to actionListener.handleLink
 * from the blocks it gives to b. mainLink is read when a row is bound, so a later change reaches
 * only rows bound after it.
 */
package com.android.app.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.android.app.R
import com.android.app.ui.ext.createMain
import com.android.app.ui.ext.load
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.adapter.SectionModel
import com.renrovo.android.feed.entity.k
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.view.f_2

import handroix.ext.b

class GalleryPlayerAdapter(private val model: SectionModel, private val actionListener: f_2, private val maxImages: Int = 0) : RecyclerView.Adapter<GalleryPlayerAdapter.ViewHolder>() {

    var data: List<k> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var mainLink: r? = null

    override fun getItemCount(): Int {
        // A positive maxImages caps the count. With maxImages 3 and 10 entities, 3 rows show, and
        // with 0 every entity shows.
        if (maxImages > 0) {
            return minOf(maxImages, data.size)
        }
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount keeps position below both maxImages and data.size, so either modulo returns
        // position itself. With maxImages 5 and 2 entities, the else branch takes position % 2.
        if (maxImages > 0 && maxImages <= data.size) {
            holder.render(data[position % maxImages])
        } else {
            holder.render(data[position % data.size])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_gallery_player_item, parent, false))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun render(imageEntity: k) {
            with(itemView) {
                val imageView: AppCompatImageView = findViewById(R.id.depth_carousel_item)
                imageView.load(imageEntity.g(), model.isParalympic, true)
                // The "more" overlay is shown only on the last item of each limited batch
                val moreOverlay: FrameLayout = findViewById(R.id.more_item_overlay)
                // The divisor is the row count. With maxImages 3 and 10 entities, only the row at
                // position 2 gets the overlay, and with maxImages 0 the overlay stays hidden.
                moreOverlay.visibility = if (maxImages <= 0 || (adapterPosition + 1) % minOf(maxImages, data.size) != 0) View.GONE else View.VISIBLE

                val imageView1: AppCompatImageView = findViewById(R.id.depth_carousel_item)
                // Passes the mainLink value held at bind time into the block.
                imageView1.bindClick(mainLink, model)

                // For the stories slider layout, the same image view gets a second b block after
                // bindClick's, and it builds a fullscreen gallery link from this entity's g()
                // value.
                if (model.type() == TokyoSectionLayout.STORIES_GALLERY_SLIDER) {
                    val imageView2: AppCompatImageView = findViewById(R.id.depth_carousel_item)
                    imageView2.b {
                        actionListener.handleLink(model, r.j.createMain(TokyoLinkTemplate.FULLSCREEN_GALLERY_SLIDER, imageEntity.g()))
                    }
                }
            }
        }

        /**
         * Sends the captured link with model to actionListener, and does nothing when the link is
         * null.
         */
        private fun View.bindClick(mainLink: r?, model: SectionModel) {
            b {
                mainLink?.let {
                    actionListener.handleLink(model, it)
                }
            }
        }
    }
}
