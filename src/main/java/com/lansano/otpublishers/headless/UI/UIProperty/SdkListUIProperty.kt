/*
 * Declares an empty class with no fields or methods.
 */
package com.lansano.otpublishers.headless.UI.UIProperty

class SdkListUIProperty
