package com.welsabex.app.home

import app.common.EventCenter
import app.util.ActivityStack
import com.welsabex.app.main.MainActivity

object OpenAllRankAction : Function2<Int, Long, Unit> {
    override fun invoke(filter: Int, category: Long) {
        // Does nothing when MainActivity is not on the activity stack, so no event is posted
        // either.
        val ma = ActivityStack.findActivity(MainActivity::class.java) ?: return
        ma.selectTab(1, 2)
        // tell listeners to show the full rank list for this filter and category
        EventCenter.post(4030, filter to category)
    }
}
