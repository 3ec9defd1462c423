package com.android.app.entity

/**
 * Endpoint configuration.
 */
data class EndPointEntity(

    /**
     * The type of the endpoint.
     */
    val type: String,

    /**
     * The url for this endpoint.
     */
    var url: String,

    /**
     * The Http verb for this endpoint.
     */
    val verb: String = GET_VERB,

    /**
     * The auth value to pass to the endpoint
     */
    val auth: String = ""
){

    /**
     * Copies the current url, which is a var. Changing url on the copy afterwards leaves the
     * original untouched.
     */
    fun duplicate(): EndPointEntity = EndPointEntity(type, url, verb, auth)

    /**
     * Endpoint type keys are mixed in with verbs and a tag. GET_VERB and POST_VERB are lowercase
     * and are used as the verb value.
     */
    companion object{
        const val AGE_REQUIREMENTS = "age_requirements"
        const val PRIVACY_POLICY = "privacy_policy"
        const val TERMS_OF_SERVICE = "terms_of_service"
        const val TRACKING = "tracking"
        const val PUSH_SUBSCRIPTION_TOPICS_API = "push_subscription_topics_api"
        const val GRANULAR_CONSENT = "granular_consent"
        const val BRANCH_SDK_TAG = "Branch_SDK"
        // Default for verb when none is given.
        const val GET_VERB = "get"
        const val LOGIN = "login"
        const val PROFILE = "profile"
        const val POST_VERB = "post"
    }
}
