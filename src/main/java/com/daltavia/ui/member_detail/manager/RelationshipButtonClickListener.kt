/*
 * Click handler for the member-detail relationship button that picks its action from the button's
 * current label, not from stored state. The trimmed label is compared with three string resources
 * read through the manager's context. Send-message, gift-add-friend and follow each call a
 * different manager method, and any other label falls through to add-friend. Gift clicks and rose
 * add-friend clicks also record analytics events.
 */
package com.daltavia.ui.member_detail.manager

import android.view.View
import android.widget.TextView
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.module.feature.member.detail.MemberRelationshipManager
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel

@NBSInstrumented
class RelationshipButtonClickListener(
    private val manager: MemberRelationshipManager,
    private val button: View,
    private val conversationId: String
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // These tracer enter hooks pair with the exit calls at the end of the method, so the body
        // has no early return and each branch reaches them.
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(292334)
        // 按钮当前的文案决定点击后的行为
        val buttonName = (button as TextView).text?.toString()?.trim()
        // Branches are tried in order and the first equal label wins. If the manager's context is
        // null, every label resolves to null and only a null text matches.
        when (buttonName) {
            manager.context?.getString(R.string.daltavia_detail_send_msg) -> {
                manager.sendMessage(conversationId)
            }
            manager.context?.getString(R.string.daltavia_detail_send_gift_add_friend) -> {
                manager.doubleButtonListener?.onAddFriendByGift()
                ActionTracker.PageTracker.recordEvent(ActionTracker.EventName.MEMBER_DETAIL_GIFT_FRIEND.getValue())
                SensorsTracker.trackerInstance.track("mutual_click_template", SensorsModel.build()
                    .mutual_object_ID(manager.member?.id)
                    .mutual_object_status(manager.member?.onlineState)
                    .mutual_click_type("点击")
                    .mutual_click_refer_page(SensorsTracker.trackerInstance.getCurrentPage())
                    .mutual_object_type("member")
                    .element_content("送礼物加好友")
                    .title("个人详情页"))
            }
            manager.context?.getString(R.string.follow_text) -> {
                manager.onFollowClick()
            }
            else -> {
                manager.onAddFriendClick()
                ActionTracker.PageTracker.recordEvent(ActionTracker.EventName.MEMBER_DETAIL_ADD_FRIEND.getValue())
                // Only add-friend labels containing this word also send the tracker event; other
                // fall-through labels record just the page event.
                if (buttonName?.contains("玫瑰") == true) {
                    SensorsTracker.trackerInstance.track("mutual_click_template", SensorsModel.build()
                        .mutual_object_ID(manager.member?.id)
                        .mutual_object_status(manager.member?.onlineState)
                        .mutual_click_type("点击")
                        .mutual_click_refer_page(SensorsTracker.trackerInstance.getCurrentPage())
                        .mutual_object_type("member")
                        .element_content("加好友/20玫瑰")
                        .title("个人详情页"))
                }
            }
        }
        AppMethodBeat.o(292334)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
