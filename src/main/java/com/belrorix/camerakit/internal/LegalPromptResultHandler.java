/*
 * Callback that takes a prompt result and a flag, stores the result for its prompt in shared
 * state, and reports changes. When the flag is true and the stored result differs from the new
 * one, it sends an analytics event and publishes a prompt interaction, both with the same
 * timestamp. The result is passed to the consumer in every case.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.belrorix.camerakit.LegalConsent.Input.Prompt;
import com.belrorix.camerakit.LegalConsent.Input.Result;
import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.TimeUnit;

public final class LegalPromptResultHandler extends Lambda implements Function2 {
    public final DefaultLegalProcessorSource state;
    public final Prompt promptId;
    public final Consumer resultConsumer;

    @Override
    public final Object invoke(Object promptResult, Object accepted) {
        Result result = (Result) promptResult;
        boolean newPromptState = (Boolean) accepted;
        Intrinsics.checkNotNullParameter(result, "result");
        // Report only results that changed the stored state of this prompt.
        if (newPromptState && !Intrinsics.areEqual(state.promptResults.put(promptId, result), result)) {
            // One clock read is shared by the analytics event and the published interaction.
            long timestamp = state.clock.now(TimeUnit.MILLISECONDS);
            state.eventReporter.report(new AnalyticsEvent("legal_prompt_interaction", timestamp, 1L)
                    .withParam("accepted", String.valueOf(result instanceof Result.Accepted)));
            LegalEventSink sink = state.legalEventSink;
            String id = promptId.getId();
            PromptOutcome outcome;
            // Maps each of the three result singletons to an outcome. Any other result throws
            // after the map was updated and the event was sent.
            if (result.equals(Result.Missing.INSTANCE)) {
                outcome = PromptOutcome.MISSING;
            } else if (result.equals(Result.Accepted.INSTANCE)) {
                outcome = PromptOutcome.ACCEPTED;
            } else {
                if (!result.equals(Result.Dismissed.INSTANCE)) {
                    throw new UnexpectedStateException();
                }
                outcome = PromptOutcome.DISMISSED;
            }
            sink.publish(new PromptInteraction(id, outcome, timestamp));
        }
        // Forwarded even when nothing was stored or reported.
        resultConsumer.accept(result);
        // Function2 must return a value, so the Unit singleton is returned.
        return UnitValue.INSTANCE;
    }

    public LegalPromptResultHandler(DefaultLegalProcessorSource state, Prompt promptId, Consumer resultConsumer) {
        super(2);
        this.state = state;
        this.promptId = promptId;
        this.resultConsumer = resultConsumer;
    }
}
