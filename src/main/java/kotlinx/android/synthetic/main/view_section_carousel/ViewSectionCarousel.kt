// The views of layout view_section_carousel that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors, on a View).
package kotlinx.android.synthetic.main.view_section_carousel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.view.components.ScrollIndicatorView
import com.android.app.ui.view.items.ContainerTitleItemView

/**
 * Each of these seven getters calls findViewById on the receiver on every read, so a list that
 * binds them per item rescans the subtree each time.
 */
val View.broadcaster_logo_iv: ImageView get() = findViewById<ImageView>(R.id.broadcaster_logo_iv)
val View.carousel_indicator_scroll: ScrollIndicatorView get() = findViewById<ScrollIndicatorView>(R.id.carousel_indicator_scroll)
val View.carousel_rv: RecyclerView get() = findViewById<RecyclerView>(R.id.carousel_rv)
/**
 * Casts to ContainerTitleItemView. The same name exists for view_section_medal_tally and
 * view_section_stories_gallery_slider with the same type and id.
 */
val View.title_item: ContainerTitleItemView get() = findViewById<ContainerTitleItemView>(R.id.title_item)
/**
 * Plain View, so only View members are reachable without a cast.
 */
val View.watch_more_btn: View get() = findViewById<View>(R.id.watch_more_btn)
val View.watch_more_iv: ImageView get() = findViewById<ImageView>(R.id.watch_more_iv)
val View.watch_more_tv: TextView get() = findViewById<TextView>(R.id.watch_more_tv)
