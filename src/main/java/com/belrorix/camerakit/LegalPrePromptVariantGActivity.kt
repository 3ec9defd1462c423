/*
 * Shows a two-state pre-prompt dialog and reports the user's choice through an app-scoped
 * broadcast with action com.belrorix.camerakit.legal.coppa.pre.prompt.DONE and an integer extra
 * pre_prompt_variant_g_result, then finishes. In state 0 and in state 1, bindState sets the texts,
 * a confirming button that broadcasts 1, and a swap button that restarts this activity with the
 * other state. Back and the toolbar title broadcast 0. The state comes from saved instance state
 * first and then from the launching intent, and every onSaveInstanceState writes it back so it
 * survives recreation.
 */
package com.belrorix.camerakit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.belrorix.camerakit.internal.Logger

class LegalPrePromptVariantGActivity : Activity() {

    internal companion object {
        internal const val DEFAULT_STATE = 0
    }

    /**
     * Only 0 (DEFAULT_STATE) and 1 match a branch in bindState; any other value skips both, so
     * only the toolbar title listener gets bound.
     */
    private var prePromptState: Int = DEFAULT_STATE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = Logger.sink
        logger.log("LegalPrePromptVariantGActivity", "onCreate")
        // A saved bundle with no retained object means the process was recreated, since
        // onRetainNonConfigurationInstance always returns a non-null object across configuration
        // changes; in that case the activity finishes before setting a layout.
        if (savedInstanceState != null && lastNonConfigurationInstance == null) {
            logger.log("LegalPrePromptVariantGActivity", "Detected restore after process death, " +
                    "finishing due to initiator not available to listen for the broadcast results")
            finish()
        } else {
            // A saved value wins over the intent extra, and both fall back to 0 when absent.
            prePromptState = savedInstanceState?.getInt("prePromptState", DEFAULT_STATE)
                ?: intent.getIntExtra("prePromptState", DEFAULT_STATE)
            setContentView(R.layout.ck_layout_dialog)
            bindState(prePromptState)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val logger = Logger.sink
        logger.log("LegalPrePromptVariantGActivity", "onNewIntent")
        val state = intent.getIntExtra("prePromptState", DEFAULT_STATE)
        // The views are rebound only when the state really changes. The activity's own intent is
        // not replaced here, so the swap buttons keep copying the original launching intent.
        if (state != prePromptState) {
            prePromptState = state
            bindState(prePromptState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("prePromptState", prePromptState)
    }

    /**
     * Returning any non-null object lets onCreate tell a configuration change, where
     * lastNonConfigurationInstance is set, from a restore after process death.
     */
    override fun onRetainNonConfigurationInstance(): Any? {
        Logger.sink.log("LegalPrePromptVariantGActivity", "onRetainNonConfigurationInstance")
        return Any()
    }

    override fun onDestroy() {
        Logger.sink.log("LegalPrePromptVariantGActivity", "onDestroy")
        super.onDestroy()
    }

    /**
     * Back counts as a decline: result 0 is broadcast before the activity finishes.
     */
    override fun onBackPressed() {
        sendBroadcast(Intent().apply {
            this.setPackage(packageName)
            this.action = "com.belrorix.camerakit.legal.coppa.pre.prompt.DONE"
            this.putExtra("pre_prompt_variant_g_result", 0)
        })
        finish()
        super.onBackPressed()
    }

    /**
     * Each call sets the texts, visibilities and click listeners again, so calling it with the
     * other state switches the whole view.
     */
    private fun bindState(state: Int) {
        when (state) {
            DEFAULT_STATE -> {
                findViewById<TextView>(R.id.MenuItemProfile)!!.setText(getString(R.string.StringPassword))
                findViewById<Button>(R.id.MenuItemShare)!!.apply {
                    setText(getString(R.string.StringEmail))
                    setOnClickListener {
                        sendBroadcast(Intent().apply {
                            this.setPackage(packageName)
                            this.action = "com.belrorix.camerakit.legal.coppa.pre.prompt.DONE"
                            this.putExtra("pre_prompt_variant_g_result", 1)
                        })
                        finish()
                    }
                }
                findViewById<Button>(R.id.MenuItemHelp)!!.apply {
                    visibility = View.GONE
                }
                findViewById<Button>(R.id.MenuItemLogout)!!.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // Copies the current intent so its other extras carry over, and overrides
                        // only prePromptState with 1; state 1's button does the same with
                        // DEFAULT_STATE.
                        startActivity(Intent(intent).apply {
                            putExtra("prePromptState", 1)
                        })
                    }
                }
            }
            1 -> {
                findViewById<TextView>(R.id.MenuItemProfile)!!.setText(getString(R.string.StringLogout))
                findViewById<Button>(R.id.MenuItemShare)!!.apply {
                    setText(getString(R.string.StringSettings))
                    setOnClickListener {
                        sendBroadcast(Intent().apply {
                            this.setPackage(packageName)
                            this.action = "com.belrorix.camerakit.legal.coppa.pre.prompt.DONE"
                            this.putExtra("pre_prompt_variant_g_result", 1)
                        })
                        finish()
                    }
                }
                findViewById<Button>(R.id.MenuItemLogout)!!.apply {
                    visibility = View.GONE
                }
                findViewById<Button>(R.id.MenuItemHelp)!!.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        startActivity(Intent(intent).apply {
                            putExtra("prePromptState", DEFAULT_STATE)
                        })
                    }
                }
            }
        }
        // Tapping the title declines in the same way as Back, with result 0, in every state.
        findViewById<View>(R.id.ToolbarTitle)!!.setOnClickListener {
            sendBroadcast(Intent().apply {
                this.setPackage(packageName)
                this.action = "com.belrorix.camerakit.legal.coppa.pre.prompt.DONE"
                this.putExtra("pre_prompt_variant_g_result", 0)
            })
            finish()
        }
    }

}
