/*
 * A single shared click handler that posts an EventQuestCard with fixed prompt text to the event
 * bus.
 */
package com.daltavia.ui.message.view

import android.view.View
import com.daltavia.event.EventBusManager
import com.daltavia.ui.message.event.EventQuestCard

object QuestClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBusManager.post(EventQuestCard("选一个问题问TA"))
    }

}
