// The views of layout view_item_medal_rank that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_medal_rank.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.app.R

/**
 * The five getters search independently, each scanning the receiver's subtree again. A view
 * missing any of these ids makes that getter throw NullPointerException.
 */
val View.bronze_medal_number_tv: TextView get() = findViewById<TextView>(R.id.bronze_medal_number_tv)
/**
 * Returns ImageView, so a different view class under country_flag_iv fails the cast.
 */
val View.country_flag_iv: ImageView get() = findViewById<ImageView>(R.id.country_flag_iv)
val View.country_name_tv: TextView get() = findViewById<TextView>(R.id.country_name_tv)
val View.gold_medal_number_tv: TextView get() = findViewById<TextView>(R.id.gold_medal_number_tv)
val View.silver_medal_number_tv: TextView get() = findViewById<TextView>(R.id.silver_medal_number_tv)
