/*
 * A watch-screen loading view model that only supplies the watch analytics screen name.
 */
package org.belratro.app.watch.shared.media.loading

import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel

class MediaLoadingViewModel : BaseViewModel() {
    override var screenName = AnalyticsScreen.WATCH.screenName
}
