/*
 * Click handler for the hint card's button. It records a tracked click, then has the given
 * HintCardView open the conversation partner's detail page.
 */
package com.daltavia.ui.message.view

import android.view.View
import app.common.feature.message.bean.Conversation
import app.core.base.sensors.SensorsTracker
import com.daltavia.interfaces.NoDoubleClickListener

class ButtonClickListener(private val hintCardView: HintCardView, private val conversation: Conversation?) :
        NoDoubleClickListener(1000L) {
    override fun onNoDoubleClick(view: View?) {
        SensorsTracker.trackerInstance.trackClick("查看主页")

        hintCardView.gotoMemberDetail(conversation)
    }
}
