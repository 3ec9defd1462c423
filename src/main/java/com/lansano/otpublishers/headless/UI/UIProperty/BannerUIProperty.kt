/*
 * Holds the banner's shown properties as fixed references to mutable property objects. Each
 * section defaults to an empty instance, so callers never get a null section; only layoutType and
 * closeText may be null.
 */
package com.lansano.otpublishers.headless.UI.UIProperty

/**
 * The banner's texts, buttons, links and layout as shown.
 */
class BannerUIProperty(
    val layoutType: String? = null,
    val titleProperty: TextProperty = TextProperty(),
    val descriptionProperty: TextProperty = TextProperty(),
    val bannerTextProperty: TextProperty = TextProperty(),
    val buttonProperty: ButtonProperty = ButtonProperty(),
    val acceptProperty: ButtonProperty = ButtonProperty(),
    val cancelProperty: ButtonProperty = ButtonProperty(),
    val rejectButtonProperty: ButtonProperty = ButtonProperty(),
    val pcButtonProperty: ButtonProperty = ButtonProperty(),
    val pcProperty: PCButtonProperty = PCButtonProperty(),
    val vendorProperty: LinkProperty = LinkProperty(),
    val privacyLinkProperty: LinkProperty = LinkProperty(),
    val logoProperty: LogoProperty = LogoProperty(),
    val closeText: String? = null
) {
    /**
     * Returns the same object as privacyLinkProperty, so a change made through either reference is
     * seen through both.
     */
    fun getLinkProperty(): LinkProperty = privacyLinkProperty
}

/**
 * Logo settings with a single mutable accessibility label, null unless it is set.
 */
class LogoProperty(var ariaLabel: String? = null)
