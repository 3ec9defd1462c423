// The views of layout view_section_video_gallery_player that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors, on a View).
package kotlinx.android.synthetic.main.view_section_video_gallery_player

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.android.app.R
import com.android.app.ui.view.items.ContainerTitleItemView

/**
 * Reads search the receiver's subtree anew each time; a missing id throws because the result is
 * checked against the non-null type.
 */
val View.duration: TextView get() = findViewById<TextView>(R.id.duration)
val View.gallery_player_preview_iv: ImageView get() = findViewById<ImageView>(R.id.gallery_player_preview_iv)
val View.gallery_title_tv: TextView get() = findViewById<TextView>(R.id.gallery_title_tv)
val View.item_category_tv: TextView get() = findViewById<TextView>(R.id.item_category_tv)
val View.item_date_tv: TextView get() = findViewById<TextView>(R.id.item_date_tv)
val View.item_title_tv: TextView get() = findViewById<TextView>(R.id.item_title_tv)
/**
 * The loader is a LottieAnimationView, so code driving it uses animation calls rather than
 * ProgressBar ones.
 */
val View.loader_pb: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.loader_pb)
/**
 * Holds the gallery's thumbnails; reading it again returns the same view while the hierarchy is
 * unchanged, so an adapter set once stays attached.
 */
val View.thumbnails_rv: RecyclerView get() = findViewById<RecyclerView>(R.id.thumbnails_rv)
/**
 * Uses the same ContainerTitleItemView class as the venue tabs' map title.
 */
val View.title_item: ContainerTitleItemView get() = findViewById<ContainerTitleItemView>(R.id.title_item)
