/*
 * Shows a dialog asking the user to complete onboarding. When the activity is created, a
 * ConfigViewModel is fetched through the injected factory, its modelResource is handed to b with a
 * callback, and bind() is called afterwards. The callback styles the view from the model and loads
 * translated texts. It also wires the button to play an exit animation before dismissing, and then
 * plays the enter animation.
 */
package com.android.app.ui.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.android.app.R
import com.android.app.ui.ext.animateEnter
import com.android.app.ui.ext.animateExit
import com.android.app.ui.ext.load
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.view.widgets.TokyoVocabularyTextView
import com.android.app.ui.viewmodel.ConfigViewModel
import handroix.arch.ui.ext.b
import handroix.arch.ui.view.BaseDialogFragment
import handroix.ext.b
import javax.inject.Inject

class CompleteOnboardingDialogFragment @Inject constructor() : BaseDialogFragment() {

    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ConfigViewModel

    override fun getTheme() = R.style.DialogTheme

    companion object {
        val TAG = "CompleteOnboardingDialogFragment"

        fun newInstance() = CompleteOnboardingDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.dialog_complete_onboarding, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel::class.java)

        // The callback dereferences view with !!, so it must run only while the fragment's view
        // exists.
        b(viewModel.modelResource, { model ->
            view!!.findViewById<View>(R.id.nav_bar_gradient)?.apply { setBackgroundCompat(model.style().navBarGradient) }
            val imageUrl =model.config.c().c()

            view!!.findViewById<AppCompatImageView>(R.id.top_image).load(imageUrl, model.isParalympic, true)
            // The button background depends on isParalympic: the rose pink drawable when true, the
            // rouge drawable otherwise. The same flag is also passed to load for the top image.
            if(model.isParalympic){
                ViewCompat.setBackground(view!!.findViewById<TokyoVocabularyTextView>(R.id.button_complete_onboarding), ContextCompat.getDrawable(requireContext(), R.drawable.slt_rect_rose_pink_two))
            }else{
                ViewCompat.setBackground(view!!.findViewById<TokyoVocabularyTextView>(R.id.button_complete_onboarding), ContextCompat.getDrawable(requireContext(), R.drawable.slt_rect_rouge_two))
            }
            // The title, body and button texts are loaded only when the context is a
            // LifecycleOwner; otherwise the layout's own text stays.
            if (context is LifecycleOwner) {
                view!!.findViewById<TokyoVocabularyTextView>(R.id.dialog_title).loadTranslation(
                    R.string.voc_complete_onboarding_required_title
                )
                view!!.findViewById<TokyoVocabularyTextView>(R.id.dialog_body_text).loadTranslation(
                    R.string.voc_complete_onboarding_required_message
                )
                view!!.findViewById<TokyoVocabularyTextView>(R.id.button_complete_onboarding).loadTranslation(
                    R.string.voc_complete_onboarding_required_button1
                )
            }

            view!!.findViewById<TokyoVocabularyTextView>(R.id.button_complete_onboarding).b {
                // dismiss() runs in the exit-animation lambda, so the dialog closes only after the
                // animation. If the container is missing, the safe call skips both the animation
                // and the dismiss.
                view!!.findViewById<ConstraintLayout>(R.id.container)?.animateExit {
                    dismiss()
                }
            }

            view!!.findViewById<ConstraintLayout>(R.id.container).animateEnter()
        })

        // Called after the callback is registered on modelResource.
        viewModel.bind()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
