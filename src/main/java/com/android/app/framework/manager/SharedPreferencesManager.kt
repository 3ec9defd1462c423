/*
 * Reads and writes the app's user settings and a few trigger values in one private
 * SharedPreferences file, wrapping each operation in an RxJava Observable whose callable runs only
 * when subscribed. getAppPreferences gathers many keys into one AppPreferencesEntity, and
 * setAppPreferences writes that entity back in a single editor commit, so both must use the same
 * key list. The trigger getters and setters each touch a single key on its own. All methods share
 * the lazily opened file.
 */
package com.android.app.framework.manager

import android.content.Context
import android.content.SharedPreferences
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.OnboardingStep
import io.reactivex.Observable
import javax.inject.Inject

class SharedPreferencesManager @Inject constructor(context: Context) {

    /**
     * Opened on first use, which happens inside a callable, so on whatever thread the first
     * subscription runs.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            SHARED_PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Yields null when the key was never written or was removed, letting callers tell "unset"
     * apart from false; defaultValue is passed to getBoolean only after contains has found the
     * key.
     */
    private fun getBooleanOrNull(key: String, defaultValue: Boolean = false): Boolean? =
        if (sharedPreferences.contains(key)) sharedPreferences.getBoolean(key, defaultValue) else null

    /**
     * Every subscription reads the file again, with nothing cached. Missing keys fall back to true
     * for first launch and Celsius, false for the other flags, empty strings and empty lists.
     */
    fun getAppPreferences() = Observable.fromCallable {
        val isFirstLaunch = sharedPreferences.getBoolean(
            FIRST_LAUNCH_KEY, true
        )
        val isParalympicUser = getBooleanOrNull(
            PARALYMPICS_KEY, false
        )
        val isOneTrustChosen = sharedPreferences.getBoolean(
            ONE_TRUST_CHOSEN_KEY, false
        )
        val isTrackingEnabled = sharedPreferences.getBoolean(
            IS_TRACKING_ENABLED, false
        )
        val onboardingStep =
            sharedPreferences.getString(ONBOARDING_PROGRESS_KEY, "") ?: ""
        // Turns the stored enum name back into a constant; an empty string or a name matching no
        // constant gives NONE.
        val onboardingStepEntity = OnboardingStep.values().find { it.name == onboardingStep } ?: OnboardingStep.NONE
        val isDevModeEnabled = sharedPreferences.getBoolean(DEVELOPER_MODE_KEY, false)
        val advScrollTesterEnabled = sharedPreferences.getBoolean(ADV_SCROLL_TESTER_KEY, false)
        val lastPushPayload = sharedPreferences.getString(LAST_PUSH_KEY, "") ?: ""
        val favoriteCountry = sharedPreferences.getString(FAV_COUNTRY_KEY, "") ?: ""
        // The stored set has no defined order, so the list order can differ from the order that
        // was saved.
        val favoriteDisciplineIds = sharedPreferences.getStringSet(FAV_DISCIPLINE_IDS_KEY, emptySet())?.toList() ?: emptyList()
        val isTopicSubscriptionEnabled = sharedPreferences.getBoolean(TOPIC_SUBSCRIPTION_ENABLED_KEY, false)
        val notificationTopics = sharedPreferences.getStringSet(NOTIFICATION_TOPICS_KEY, emptySet())?.toList() ?: emptyList()
        val isCelsius = sharedPreferences.getBoolean(CELSIUS_KEY, true)
        AppPreferencesEntity(
            isFirstLaunch = isFirstLaunch,
            isParalympicUser = isParalympicUser,
            isOneTrustChosen = isOneTrustChosen,
            isTrackingEnabled = isTrackingEnabled,
            onboardingStep = onboardingStepEntity,
            isDeveloperModeEnabled = isDevModeEnabled,
            isAdvScrollTestEnabled = advScrollTesterEnabled,
            lastPushPayload = lastPushPayload,
            favouriteCountry = favoriteCountry,
            favouriteDisciplines = favoriteDisciplineIds,
            isTopicSubscriptionEnabled = isTopicSubscriptionEnabled,
            notificationTopics = notificationTopics,
            isCelsius = isCelsius
        )
    }

    /**
     * Emits the Boolean from commit, which writes synchronously on the subscribing thread and
     * applies all the puts together.
     */
    fun setAppPreferences(appPreferences: AppPreferencesEntity) = Observable.fromCallable {
        // Lists are stored as sets, so duplicate discipline ids or topics collapse into one entry
        // and their order is not kept.
        sharedPreferences.edit()
            .putBoolean(FIRST_LAUNCH_KEY, appPreferences.isFirstLaunch)
            .putBoolean(ONE_TRUST_CHOSEN_KEY, appPreferences.isOneTrustChosen)
            .putBoolean(IS_TRACKING_ENABLED, appPreferences.isTrackingEnabled)
            .putString(ONBOARDING_PROGRESS_KEY, appPreferences.onboardingStep.name)
            .putBoolean(DEVELOPER_MODE_KEY, appPreferences.isDeveloperModeEnabled)
            .putBoolean(ADV_SCROLL_TESTER_KEY, appPreferences.isAdvScrollTestEnabled)
            .putString(LAST_PUSH_KEY, appPreferences.lastPushPayload)
            .putString(FAV_COUNTRY_KEY, appPreferences.favouriteCountry)
            .putStringSet(FAV_DISCIPLINE_IDS_KEY, appPreferences.favouriteDisciplines.toSet())
            .putBoolean(TOPIC_SUBSCRIPTION_ENABLED_KEY, appPreferences.isTopicSubscriptionEnabled)
            .putStringSet(NOTIFICATION_TOPICS_KEY, appPreferences.notificationTopics.toSet())
            .putBoolean(CELSIUS_KEY, appPreferences.isCelsius)
            .run {
                // An unknown paralympic choice is stored as an absent key
                appPreferences.isParalympicUser?.let {
                    putBoolean(PARALYMPICS_KEY, it)
                } ?: remove(PARALYMPICS_KEY)
            }
            .commit()
    }

    /**
     * Gives an empty string when nothing has been stored yet.
     */
    fun getTriggerLastShown() = Observable.fromCallable {
        sharedPreferences.getString(TRIGGER_LAST_SHOWN, "") ?: ""
    }

    fun setTriggerLastShown(triggerLastShown: String) = Observable.fromCallable {
        sharedPreferences.edit().putString(TRIGGER_LAST_SHOWN, triggerLastShown).commit()
    }

    /**
     * Gives 0 when the count has never been stored.
     */
    fun getTriggerShownCount() = Observable.fromCallable {
        sharedPreferences.getInt(TRIGGER_SHOWN_COUNT, 0)
    }

    /**
     * Gives 0 when no expiration has been stored.
     */
    fun getTriggerExpiration() = Observable.fromCallable {
        sharedPreferences.getLong(TRIGGER_EXPIRATION_KEY, 0)
    }

    /**
     * Stores the given value as is, so no increment happens here.
     */
    fun setTriggerShownCount(triggerShownCount: Int) = Observable.fromCallable {
        sharedPreferences.edit().putInt(TRIGGER_SHOWN_COUNT, triggerShownCount).commit()
    }

    fun setTriggerExpiration(expiration: Long) = Observable.fromCallable {
        sharedPreferences.edit().putLong(TRIGGER_EXPIRATION_KEY, expiration).commit()
    }

    companion object {
        /**
         * Name of the preference file; changing it would leave every earlier saved value in the
         * old file.
         */
        const val SHARED_PREFERENCE_NAME = "Tokyo_2020_preference"
        const val FIRST_LAUNCH_KEY = "FIRST_LAUNCH_KEY"
        const val ONE_TRUST_CHOSEN_KEY = "ONE_TRUST_CHOSEN_KEY"
        const val IS_TRACKING_ENABLED = "IS_TRACKING_ENABLED"
        const val PARALYMPICS_KEY = "PARALYMPICS_KEY"
        const val ONBOARDING_PROGRESS_KEY = "ONBOARDING_PROGRESS_KEY"
        const val DEVELOPER_MODE_KEY = "DEVELOPER_MODE_KEY"
        const val ADV_SCROLL_TESTER_KEY = "ADV_SCROLL_TESTER_KEY"
        const val LAST_PUSH_KEY = "LAST_PUSH_KEY"
        const val FAV_COUNTRY_KEY = "FAV_COUNTRY_KEY"
        /**
         * The stored key string differs from the constant's name, and only the string decides
         * which saved data is read.
         */
        const val FAV_DISCIPLINE_IDS_KEY = "FAV_DISCIPLINES_KEY"
        /**
         * The key string names onboarding, but the code uses it for the topic subscription flag;
         * renaming the string would drop previously saved values.
         */
        const val TOPIC_SUBSCRIPTION_ENABLED_KEY = "ONBOARDING_NOTIFICATION_ENABLED_KEY"
        const val NOTIFICATION_TOPICS_KEY = "NOTIFICATION_TOPICS_KEY"
        const val CELSIUS_KEY = "CELSIUS_KEY"

        const val TRIGGER_LAST_SHOWN: String = "TRIGGER_LAST_SHOWN"
        const val TRIGGER_SHOWN_COUNT: String = "TRIGGER_SHOWN_COUNT"
        const val TRIGGER_EXPIRATION_KEY: String = "TRIGGER_EXPIRATION_KEY"

        private const val TAG = "Preferences"
    }
}
