package com.belrorix.camerakit

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * Feature which is able to prompt users of a message.
 *
 * Example usage:
 * -------------
 * [cameraKit] is provided from [CameraKit.Factory.create]
 *
 * val promptResultSubscription = cameraKit.promptController.observeResults(::onPromptResult)
 * val subscription = cameraKit.promptController.showPrompt(prompter)
 *
 * where the [Prompter] shows a prompt such as
 * `Prompter.Prompt(UUID.randomUUID().toString(), "Prompt message?")`.
 */
interface PromptController : Feature {

    /**
     * Subscribes for [Prompter.PromptResult] values.
     *
     * @param onResult [Consumer] which receives the results.
     */
    fun observeResults(onResult: Consumer<Prompter.PromptResult>): Closeable

    /**
     * A [Prompter] allows the user to show a prompt and register for a callback of the result.
     */
    interface Prompter {

        /**
         * Shows a prompt and obtains the result of the user action.
         *
         * @param prompt Determines the message which should be shown.
         * @param requestUpdate Defines when the update, if applicable, should be requested.
         * See [UpdatePolicy] for values.
         * @param onResult Emits the [PromptResult] when this results of a user's action on the prompt
         * is available.
         */
        fun show(
            prompt: Prompt,
            requestUpdate: UpdatePolicy,
            onResult: Consumer<PromptResult>
        ): Closeable

        /**
         * Represents a result of a prompt, as provided by the [onResult] consumer passed in to [show].
         */
        sealed class PromptResult {

            /**
             * User affirmed the prompt.
             */
            object Accepted : PromptResult() {
                /**
                 * An object's default toString includes a hash code, so a fixed name keeps logs
                 * stable across runs.
                 */
                override fun toString(): String = "Accepted"
            }

            /**
             * User declined the prompt.
             */
            object Dismissed : PromptResult() {
                /**
                 * A fixed name, as for Accepted, keeps the output readable.
                 */
                override fun toString(): String = "Dismissed"
            }

            /**
             * A result could not be obtained.
             */
            object Missing : PromptResult() {
                /**
                 * A fixed name, as for Accepted, keeps the output readable.
                 */
                override fun toString(): String = "Missing"
            }
        }

        /**
         * Controls the update process, allowing this to be silent or prompt users for an update when
         * necessary.
         */
        enum class UpdatePolicy {

            /**
             * Do not prompt users for an update.
             */
            NEVER,

            /**
             * Always prompt users for an update.
             */
            ALWAYS,

            /**
             * Prompt users for an update when the prompt was dismissed or is missing.
             */
            WHEN_DISMISSED_OR_MISSING
        }

        /**
         * Prompt with an id and a message to show to the user.
         */
        data class Prompt(val id: String, val message: String) {
            /**
             * Same text format as the generated data-class toString, with the values quoted so
             * that empty or space-padded fields still show up.
             */
            override fun toString(): String = "Prompt(id='$id', message='$message')"
        }
    }

    /**
     * Sets up a prompt update policy.
     *
     * @param requestUpdate sets the update policy to use for a subsequent prompt.
     * @param onResult Subscribes for a [Prompter.PromptResult] value relating to the outcome of the
     * update procedure.
     */
    fun setUpdatePolicy(
        requestUpdate: Prompter.UpdatePolicy,
        onResult: Consumer<Prompter.PromptResult>
    )

    /**
     * Allows the prompting of a user.
     *
     * @param input Allows a prompt to be shown by the invocation of [Prompter.show].
     * @return [Closeable] that can be used to clean up the prompt.
     */
    fun showPrompt(
        input: Prompter
    ): Closeable
}
