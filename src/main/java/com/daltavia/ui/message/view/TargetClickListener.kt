/*
 * Click handler for the target avatar. It has the given HintCardView open the conversation
 * partner's detail page without recording a tracked click.
 */
package com.daltavia.ui.message.view

import android.view.View
import app.common.feature.message.bean.Conversation
import com.daltavia.interfaces.NoDoubleClickListener

class TargetClickListener(private val hintCardView: HintCardView, private val conversation: Conversation?) :
        NoDoubleClickListener(1000L) {
    override fun onNoDoubleClick(view: View?) {
        hintCardView.gotoMemberDetail(conversation)
    }
}
