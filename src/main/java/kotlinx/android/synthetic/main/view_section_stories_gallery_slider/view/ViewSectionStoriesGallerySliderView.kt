// The views of layout view_section_stories_gallery_slider that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_section_stories_gallery_slider.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.view.items.ContainerTitleItemView

val View.background_iv: ImageView get() = findViewById<ImageView>(R.id.background_iv)
val View.gallery_item_title_tv: TextView get() = findViewById<TextView>(R.id.gallery_item_title_tv)
/**
 * Returns RecyclerView. Each read searches the receiver's subtree again, so keep a local when
 * setting up the adapter and layout manager together.
 */
val View.gallery_player_rv: RecyclerView get() = findViewById<RecyclerView>(R.id.gallery_player_rv)
val View.gallery_selected_tv: TextView get() = findViewById<TextView>(R.id.gallery_selected_tv)
/**
 * Same name, id and type as title_item for view_section_carousel and view_section_medal_tally. The
 * import decides which package's copy is called.
 */
val View.title_item: ContainerTitleItemView get() = findViewById<ContainerTitleItemView>(R.id.title_item)
