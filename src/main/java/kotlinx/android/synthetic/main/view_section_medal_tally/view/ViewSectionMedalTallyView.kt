// The views of layout view_section_medal_tally that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_section_medal_tally.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.view.items.ContainerTitleItemView

/**
 * There are nine getters, each a separate lookup on every read. A layout lacking any of these ids
 * makes that getter throw NullPointerException.
 */
val View.all_medals_button: Button get() = findViewById<Button>(R.id.all_medals_button)
val View.bronze_medal_ic: View get() = findViewById<View>(R.id.bronze_medal_ic)
/**
 * Returns ImageView, so a different class under edition_indicator_iv throws ClassCastException.
 */
val View.edition_indicator_iv: ImageView get() = findViewById<ImageView>(R.id.edition_indicator_iv)
val View.gold_medal_ic: View get() = findViewById<View>(R.id.gold_medal_ic)
/**
 * Plain View, so only View members such as visibility are reachable without a cast.
 */
val View.loader: View get() = findViewById<View>(R.id.loader)
val View.medals_rv: RecyclerView get() = findViewById<RecyclerView>(R.id.medals_rv)
val View.silver_medal_ic: View get() = findViewById<View>(R.id.silver_medal_ic)
/**
 * Both title_item and title_tv exist here. They are distinct ids, typed as ContainerTitleItemView
 * and TextView respectively.
 */
val View.title_item: ContainerTitleItemView get() = findViewById<ContainerTitleItemView>(R.id.title_item)
val View.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)
