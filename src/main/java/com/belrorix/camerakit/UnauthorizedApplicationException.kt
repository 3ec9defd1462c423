/*
 * Carries the rejected API token and package name, and puts both in its message. Equality and hash
 * use only apiToken and packageName, so the deprecated applicationId never affects comparison.
 */
package com.belrorix.camerakit

/**
 * Thrown when the application with the given API token and package name is not authorized to use CameraKit.
 */
class UnauthorizedApplicationException(
    @Deprecated(message = "Application ID is not available anymore.")
    val applicationId: String,
    val apiToken: String,
    val packageName: String?
) : RuntimeException("The application with API token [$apiToken] and package name [$packageName] is not authorized to use CameraKit") {

    /**
     * Sets apiToken to "n/a", so any two instances built this way with the same packageName
     * compare equal, whatever their applicationId.
     */
    @Deprecated("Application ID is not available anymore. Please use the constructor which takes explicit apiToken instead.")
    constructor(applicationId: String, packageName: String?) : this(applicationId, "n/a", packageName)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UnauthorizedApplicationException

        if (apiToken != other.apiToken) return false
        if (packageName != other.packageName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = apiToken.hashCode()
        // A null packageName hashes as 0, which stays consistent with equals treating two nulls as
        // equal.
        result = 31 * result + (packageName?.hashCode() ?: 0)
        return result
    }

}
