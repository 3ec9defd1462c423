// The views of layout search_pager that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.search_pager.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R

/**
 * Shares the name rv with the dialog_panel_forecast getter, with the same id and type. The
 * imported package decides which copy is called.
 */
val View.rv: RecyclerView get() = findViewById<RecyclerView>(R.id.rv)
