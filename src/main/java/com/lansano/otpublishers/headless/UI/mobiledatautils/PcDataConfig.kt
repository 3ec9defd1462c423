package com.lansano.otpublishers.headless.UI.mobiledatautils

import com.lansano.otpublishers.headless.UI.UIProperty.PCUIProperty

/**
 * The preference center's UI settings.
 */
class PcDataConfig(val pcUIProperty: PCUIProperty?)
