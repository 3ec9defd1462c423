/*
 * Shows a non-cancelable password dialog for unlocking developer mode. onCreate binds the host
 * activity as the Callbacks receiver, and onActivityCreated gets DevModeDialogViewModel and wires
 * the buttons and observers, which needs the inflated view. The typed password goes to
 * checkPassword, and devModeEnabledResource results then drive the UI: true dismisses and notifies
 * the host, while false shows an error.
 */
package com.android.app.ui.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProviders
import com.android.app.R
import com.android.app.ui.view.widgets.TokyoTextView
import com.android.app.ui.view.widgets.TokyoVocabularyTextView
import com.android.app.ui.viewmodel.DevModeDialogViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import handroix.arch.ui.ext.a
import handroix.arch.ui.model.Loading
import handroix.arch.ui.view.BaseDialogFragment
import handroix.ext.b
import javax.inject.Inject

class DeveloperModeDialogFragment @Inject constructor() : BaseDialogFragment() {

	/**
	 * Stays null when the fragment has no host activity, so the unlock notification is then
	 * skipped.
	 */
	private var callback: Callbacks? = null
	private lateinit var dialogViewModel: DevModeDialogViewModel

	interface Callbacks {
		fun onDevModeUnlocked()
	}

	companion object {
		const val TAG = "DeveloperModeDialogFragment"
		fun newInstance(): DeveloperModeDialogFragment {
			return DeveloperModeDialogFragment()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.dialog_dev_mode_password, container, false)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Scoped to this fragment, using viewModelFactory from BaseDialogFragment.
		dialogViewModel =
			ViewModelProviders
				.of(this, viewModelFactory)
				.get(DevModeDialogViewModel::class.java)
		with(dialogViewModel) {
			// Observes the dev-mode resource with success, error and loading handlers
			this@DeveloperModeDialogFragment.a(
				devModeEnabledResource,
				{ it: Boolean ->
					if (it) {
						dialog?.dismiss()
						callback?.onDevModeUnlocked()
					} else {
						// On a wrong password the dialog stays open, and the positive button is
						// re-enabled so the user can retry after the later handler disabled it.
						requireView().findViewById<TextInputLayout>(R.id.password_til).error =
							getString(R.string.dev_mode_error_wrong_password)
						requireView().findViewById<TokyoVocabularyTextView>(R.id.positive_btn)
							.isEnabled = true
					}
				},
				{ it: Throwable ->
					timber.log.Timber.tag(TAG).e(it)
				},
				{ it: Loading ->
					val isDevModeButtonsVisible = it == Loading.HIDE
					requireView().findViewById<TextInputLayout>(R.id.password_til).visibility =
						if (isDevModeButtonsVisible) View.VISIBLE else View.GONE
					requireView().findViewById<TokyoVocabularyTextView>(R.id.positive_btn).visibility =
						if (isDevModeButtonsVisible) View.VISIBLE else View.GONE
					requireView().findViewById<TokyoTextView>(R.id.negative_btn).visibility =
						if (isDevModeButtonsVisible) View.VISIBLE else View.GONE
					requireView().findViewById<ProgressBar>(R.id.loader).visibility =
						if (it == Loading.SHOW) View.VISIBLE else View.GONE
				}
			)

			requireView().findViewById<TokyoVocabularyTextView>(R.id.positive_btn)?.apply {
				b {
					requireView().findViewById<TextInputEditText>(R.id.password_tiet).let {
						checkPassword(it.text.toString())
					}
				}
			}
			requireView().findViewById<TokyoTextView>(R.id.negative_btn)?.apply {
				b {
					dialog?.dismiss()
				}
			}
			// The block passed to b disables the positive button before submitting, which blocks a
			// second submit until a false result re-enables it.
			requireView().findViewById<TokyoVocabularyTextView>(R.id.positive_btn)?.apply {
				b {
					requireView().findViewById<TokyoVocabularyTextView>(R.id.positive_btn).isEnabled =
						false
					requireView().findViewById<TextInputEditText>(R.id.password_tiet).let {
						checkPassword(it.text.toString())
					}
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Back presses and outside touches cannot close the dialog. Only the negative button or a
		// true result dismisses it.
		isCancelable = false
		try {
			// The host activity must implement Callbacks. Otherwise the cast fails and is rethrown
			// with a message naming TAG.
			callback = activity as Callbacks?
		} catch (e: ClassCastException) {
			throw ClassCastException("Calling Fragment should implement ${TAG}.Callbacks")
		}
	}

	override fun getTheme(): Int = R.style.DialogTheme

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
