/*
 * Holds six prebuilt composable lambdas that draw call-to-action sections filled with fixed sample
 * text and a sample background image. They work in pairs: each two-argument lambda calls
 * CtaSection.showCta and passes one of the three ColumnScope lambdas as its content slot, so
 * ctaLambda2 uses ctaLambda1, ctaLambda4 uses ctaLambda3 and ctaLambda6 uses ctaLambda5. The
 * content lambdas emit nothing between their optional trace markers, so each section is drawn with
 * an empty content column. Every lambda first compares its change flags with the composer's
 * skipping state and returns early through skipToGroupEnd when it can reuse its earlier output.
 */
package com.brinotix.componentsgames.sections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.android.app.entity.ConfigurableImageUrl

/**
 * As fields of an object, each lambda instance is built once, on first access to the object, and
 * the same instance is then handed to every caller, so showCta receives an identical content
 * object on every recomposition.
 */
internal object CtaSectionSingletons {
    /**
     * Built with key -920651556 and tracking disabled; the same key is reused as the trace event
     * id inside the body.
     */
    @JvmField
    val ctaLambda1: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        -920651556,
        false,
    ) { columnScope: ColumnScope, composer: Composer, i: Int ->
        if ((i and 0x11) == 16 && composer.skipping) {
            // Reached only when the flag bits masked by 0x11 equal 16 and the composer allows
            // skipping: i = 16 gives 16 and the earlier output is kept, while i = 17 or i = 0
            // gives 17 or 0 and the body runs.
            composer.skipToGroupEnd()
        } else {
            // Start and end are each guarded by isTraceInProgress, so when no trace is recording
            // this lambda does no work at all.
            if (isTraceInProgress()) {
                traceEventStart(
                    -920651556,
                    i,
                    -1,
                    "com.brinotix.componentsgames.sections.ComposableSingletons\$CtaSectionKt.lambda-1.<anonymous> (CtaSection.kt:446)",
                )
            }

            // Closes the section opened above; nothing is emitted in between, so this content slot
            // renders empty.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function3<ColumnScope, Composer, Int, Unit>

    /**
     * Draws one full section; it has no inputs beyond the composer and flags, so its output
     * depends only on the constants below and on ctaLambda1.
     */
    @JvmField
    val ctaLambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        7631375,
        false,
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            // The mask 3 yields 2 for i = 2 or i = 6, which lets an unchanged parent skip this
            // call; i = 3 or i = 0 gives 3 or 0 and the section is emitted again.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    7631375,
                    i,
                    -1,
                    "com.brinotix.componentsgames.sections.ComposableSingletons\$CtaSectionKt.lambda-2.<anonymous> (CtaSection.kt:439)",
                )
            }
            // isLoading is false and randomNumber is fixed at 1, so every composition produces the
            // same section; textColorOption and modifier are null, and the two flag words are
            // fixed constants passed straight through.
            CtaSection.showCta(
                isLoading = false,
                backgroundImage = ConfigurableImageUrl(
                    "https://picsum.photos/200/300",
                    "",
                ),
                title = "Picture title",
                subtitle = "Paralympic games lorem ipsum dolor",
                description = "Attend Olympic Games like never before with Paris 2024 Official Hospitality Packages.",
                randomNumber = 1,
                textColorOption = null,
                modifier = null,
                content = ctaLambda1,
                composer = composer,
                changed = 100887942,
                changed1 = 0xc0,
            )
            // Ends the trace only after showCta returns, so the traced span covers the whole
            // section.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Behaves exactly like ctaLambda1 but under its own key, -1053394265, which is also its trace
     * event id.
     */
    @JvmField
    val ctaLambda3: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        -1053394265,
        false,
    ) { columnScope: ColumnScope, composer: Composer, i: Int ->
        if ((i and 0x11) == 16 && composer.skipping) {
            // Same skip rule as the other content lambdas: i = 16 with a skipping composer keeps
            // the earlier output.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1053394265,
                    i,
                    -1,
                    "com.brinotix.componentsgames.sections.ComposableSingletons\$CtaSectionKt.lambda-3.<anonymous> (CtaSection.kt:468)",
                )
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function3<ColumnScope, Composer, Int, Unit>

    /**
     * Takes the same arguments as ctaLambda2 except its content, ctaLambda3; editing the sample
     * values here does not change the other two sections.
     */
    @JvmField
    val ctaLambda4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        743452122,
        false,
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            // Skips for i = 2 or i = 6 when the composer is skipping, and otherwise redraws the
            // section.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    743452122,
                    i,
                    -1,
                    "com.brinotix.componentsgames.sections.ComposableSingletons\$CtaSectionKt.lambda-4.<anonymous> (CtaSection.kt:461)",
                )
            }
            // Passing the stored ctaLambda3 field instead of a fresh lambda keeps the content
            // argument identical across recompositions.
            CtaSection.showCta(
                isLoading = false,
                backgroundImage = ConfigurableImageUrl(
                    "https://picsum.photos/200/300",
                    "",
                ),
                title = "Picture title",
                subtitle = "Paralympic games lorem ipsum dolor",
                description = "Attend Olympic Games like never before with Paris 2024 Official Hospitality Packages.",
                randomNumber = 1,
                textColorOption = null,
                modifier = null,
                content = ctaLambda3,
                composer = composer,
                changed = 100887942,
                changed1 = 0xc0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Third empty content slot, keyed -1053394265's counterpart 1977080535, used only by
     * ctaLambda6.
     */
    @JvmField
    val ctaLambda5: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        1977080535,
        false,
    ) { columnScope: ColumnScope, composer: Composer, i: Int ->
        if ((i and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1977080535,
                    i,
                    -1,
                    "com.brinotix.componentsgames.sections.ComposableSingletons\$CtaSectionKt.lambda-5.<anonymous> (CtaSection.kt:488)",
                )
            }

            // Only closes the trace; like the other content lambdas it adds no UI to the column.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function3<ColumnScope, Composer, Int, Unit>

    /**
     * Third copy of the sample section, differing from ctaLambda2 and ctaLambda4 only in its key
     * and in using ctaLambda5 as content.
     */
    @JvmField
    val ctaLambda6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1844743684,
        false,
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1844743684,
                    i,
                    -1,
                    "com.brinotix.componentsgames.sections.ComposableSingletons\$CtaSectionKt.lambda-6.<anonymous> (CtaSection.kt:481)",
                )
            }
            // Same fixed arguments and flag words as the two calls above, so all three sections
            // look the same apart from their content lambda instance.
            CtaSection.showCta(
                isLoading = false,
                backgroundImage = ConfigurableImageUrl(
                    "https://picsum.photos/200/300",
                    "",
                ),
                title = "Picture title",
                subtitle = "Paralympic games lorem ipsum dolor",
                description = "Attend Olympic Games like never before with Paris 2024 Official Hospitality Packages.",
                randomNumber = 1,
                textColorOption = null,
                modifier = null,
                content = ctaLambda5,
                composer = composer,
                changed = 100887942,
                changed1 = 0xc0,
            )
            // Closes the trace opened for key 1844743684 once the section has been emitted.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
