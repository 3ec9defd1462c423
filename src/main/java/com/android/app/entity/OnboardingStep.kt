package com.android.app.entity

/**
 * The older generation's saved onboarding progress (its preferences store the name).
 */
enum class OnboardingStep {
    NONE
}
