/*
 * Fixed SDK error, code 1903 in the CONTAINER domain, saying no ViewModel store owner was provided
 * for the content container.
 */
package com.ixsafen.blazesdk.shared.results

internal class ViewModelStoreOwnerMissingError :
    SdkError(
        errorMessage = "ViewModel store owner was not provided for the content container",
        errorCode = 1903,
        errorDomain = ErrorDomain.CONTAINER,
        errorReason = ErrorReason.VIEW_MODEL_STORE_OWNER_NOT_PROVIDED,
    ),
    LabelledToggle {
    override var label: String = "ViewModel store owner was not provided for content container"
    /**
     * Hard-coded true, as in every other LabelledToggle error here.
     */
    override val isEnabled: Boolean = true
}
