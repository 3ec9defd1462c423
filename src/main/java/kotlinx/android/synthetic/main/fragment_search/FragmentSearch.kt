// The views of layout fragment_search that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors, on a Fragment).
package kotlinx.android.synthetic.main.fragment_search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.app.R
import com.renrovo.android.feed.ui.view.VocabularyTextView

/**
 * Each getter goes through requireView, which throws IllegalStateException whenever the fragment
 * has no view: before onCreateView returns or after onDestroyView. Read these only between those
 * points.
 */
val Fragment.container: ViewGroup get() = requireView().findViewById<ViewGroup>(R.id.container)
val Fragment.close_button: View get() = requireView().findViewById<View>(R.id.close_button)
val Fragment.refresh_mascotte_iv: ImageView get() = requireView().findViewById<ImageView>(R.id.refresh_mascotte_iv)
/**
 * Looked up afresh on every access. Keep a local reference inside loops or frequently called code.
 */
val Fragment.search_bar: EditText get() = requireView().findViewById<EditText>(R.id.search_bar)
/**
 * Declared as VocabularyTextView, so the search_error_hint view must be that class or a subclass,
 * or the read throws ClassCastException.
 */
val Fragment.search_error_hint: VocabularyTextView get() = requireView().findViewById<VocabularyTextView>(R.id.search_error_hint)
val Fragment.search_hint: View get() = requireView().findViewById<View>(R.id.search_hint)
val Fragment.search_image: View get() = requireView().findViewById<View>(R.id.search_image)
