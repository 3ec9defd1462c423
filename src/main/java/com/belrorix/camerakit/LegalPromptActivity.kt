/*
 * Shows an HTML prompt message with an optional title and reports the answer through an app-scoped
 * broadcast with action com.belrorix.camerakit.legal.prompt.DONE, carrying prompt_id and
 * prompt_result. The MenuItemHome view sends 1, while Back and the toolbar title send 0
 * (DEFAULT_RESULT). The id, message and title come from saved state when it holds prompt_id, and
 * otherwise from the intent extras. A later intent with unequal values replaces the prompt and
 * rebinds the views. A restore after process death finishes at once.
 */
package com.belrorix.camerakit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.belrorix.camerakit.internal.Logger
import com.belrorix.camerakit.internal.PromptInput

class LegalPromptActivity : Activity() {

    internal companion object {
        internal const val DEFAULT_RESULT = 0
    }

    /**
     * Stays unset when onCreate finishes early, which is why onSaveInstanceState checks
     * isInitialized before reading it.
     */
    private lateinit var promptInput: PromptInput

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = Logger.sink
        logger.log("LegalPromptActivity", "onCreate")
        // A saved bundle without a retained object means the process was recreated; the activity
        // finishes without building a prompt or a layout.
        if (savedInstanceState != null && lastNonConfigurationInstance == null) {
            logger.log("LegalPromptActivity", "Detected restore after process death, " +
                    "finishing due to initiator not available to listen for the broadcast results")
            finish()
        } else {
            // A missing id or message throws IllegalStateException; a missing title becomes empty,
            // which shows the toolbar action in place of the title.
            // A prompt saved after onNewIntent wins over the launching intent's.
            val extras = savedInstanceState?.takeIf { it.containsKey("prompt_id") } ?: intent.extras
            promptInput = PromptInput(
                extras?.getString("prompt_id")
                    ?: throw IllegalStateException("Missing [prompt_id] extra in the intent"),
                extras?.getString("prompt_message")
                    ?: throw IllegalStateException("Missing [prompt_message] extra in the intent"),
                extras?.getString("prompt_title") ?: ""
            )
            setContentView(R.layout.ck_layout_list)
            bindPrompt(promptInput)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val logger = Logger.sink
        logger.log("LegalPromptActivity", "onNewIntent")
        val updatedPromptInput = PromptInput(
            intent.getStringExtra("prompt_id")
                ?: throw IllegalStateException("Missing [prompt_id] extra in the intent"),
            intent.getStringExtra("prompt_message")
                ?: throw IllegalStateException("Missing [prompt_message] extra in the intent"),
            intent.getStringExtra("prompt_title") ?: ""
        )
        // Rebinds only when the new input is unequal to the current one under PromptInput's
        // equals, so a repeated intent leaves the views untouched.
        if (updatedPromptInput != promptInput) {
            logger.log("LegalPromptActivity", "Received a prompt input:\n" +
                    "\t$updatedPromptInput\n" +
                    "different from the current prompt input:\n" +
                    "\t[${promptInput}]")
            promptInput = updatedPromptInput
            bindPrompt(promptInput)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the same keys that onCreate reads, so a configuration change restores the latest
        // prompt, including one received through onNewIntent.
        if (::promptInput.isInitialized) {
            outState.putString("prompt_id", promptInput.id)
            outState.putString("prompt_message", promptInput.message)
            outState.putString("prompt_title", promptInput.title)
        }
    }

    /**
     * Returning a non-null object marks a configuration change for the check in onCreate.
     */
    override fun onRetainNonConfigurationInstance(): Any? {
        Logger.sink.log("LegalPromptActivity", "onRetainNonConfigurationInstance")
        return Any()
    }

    override fun onDestroy() {
        Logger.sink.log("LegalPromptActivity", "onDestroy")
        super.onDestroy()
    }

    /**
     * Back sends result 0 along with the current prompt id, so the receiver can match the answer
     * to its prompt.
     */
    override fun onBackPressed() {
        sendBroadcast(Intent().apply {
            this.setPackage(packageName)
            this.action = "com.belrorix.camerakit.legal.prompt.DONE"
            this.putExtra("prompt_id", promptInput.id)
            this.putExtra("prompt_result", DEFAULT_RESULT)
        })
        finish()
        super.onBackPressed()
    }

    private fun bindPrompt(promptInput: PromptInput) {
        findViewById<TextView>(R.id.CheckBox)!!.apply {
            this.text = HtmlCompat.fromHtml(promptInput.message, 63)
            // LinkMovementMethod makes the links in the parsed HTML message respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Accepting sends result 1 with the prompt id, then finishes.
        findViewById<View>(R.id.MenuItemHome)!!.setOnClickListener {
            sendBroadcast(Intent().apply {
                this.setPackage(packageName)
                this.action = "com.belrorix.camerakit.legal.prompt.DONE"
                this.putExtra("prompt_id", promptInput.id)
                this.putExtra("prompt_result", 1)
            })
            finish()
        }
        // Tapping the title declines, with DEFAULT_RESULT.
        findViewById<View>(R.id.ToolbarTitle)!!.setOnClickListener {
            sendBroadcast(Intent().apply {
                this.setPackage(packageName)
                this.action = "com.belrorix.camerakit.legal.prompt.DONE"
                this.putExtra("prompt_id", promptInput.id)
                this.putExtra("prompt_result", DEFAULT_RESULT)
            })
            finish()
        }
        // A non-empty title hides the toolbar action and shows the title in the RadioButton view.
        // An empty title, the default when the extra is missing, shows the action and hides that
        // view.
        if (promptInput.title.isNotEmpty()) {
            findViewById<View>(R.id.ToolbarAction)!!.visibility = View.GONE
            findViewById<TextView>(R.id.RadioButton)!!.apply {
                this.visibility = View.VISIBLE
                this.text = promptInput.title
            }
        } else {
            findViewById<View>(R.id.ToolbarAction)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.RadioButton)!!.visibility = View.GONE
        }
    }

}
