package com.ixsafen.blazesdk.shared.results;

/**
 * Failure result with a fixed message saying the Recommendations feature is outside the current
 * plan; shared via INSTANCE.
 */
public final class RecommendationsNotInPlanFailure extends FailureResult {
    public static final RecommendationsNotInPlanFailure INSTANCE = new RecommendationsNotInPlanFailure();

    public RecommendationsNotInPlanFailure() {
        super(null, "The 'Recommendations' feature is not included in your current plan. Please contact support to discuss upgrade options.", null);
    }
}
