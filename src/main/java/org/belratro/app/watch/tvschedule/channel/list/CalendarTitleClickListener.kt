/*
 * Lets a plain function act as a list click listener; each click runs it once.
 */
package org.belratro.app.watch.tvschedule.channel.list

import org.belratro.app.utilities.ListController

class CalendarTitleClickListener(val action: () -> Unit) : ListController.ClickListener  {
    override fun onClick() {
        action()
    }
}
