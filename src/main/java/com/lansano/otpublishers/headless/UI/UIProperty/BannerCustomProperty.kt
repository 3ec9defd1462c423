package com.lansano.otpublishers.headless.UI.UIProperty

/**
 * The host's own settings for the banner.
 */
class BannerCustomProperty(val ariaLabel: String?)
