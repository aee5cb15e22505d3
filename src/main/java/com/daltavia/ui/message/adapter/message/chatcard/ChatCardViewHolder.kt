/*
 * Binds the top chat card. Tapping the card sends checkCreateGroupCondition(1) to the server, and
 * a success code opens group creation for the current conversation. The request is queued with the
 * item view's context, and the same context is later passed to the router. If a group activity is
 * already open, a toast is shown and nothing else happens; otherwise routing is followed by a
 * click event tracked with the other member's id. Each bind only replaces the card's click
 * listener.
 */
package com.daltavia.ui.message.adapter.message.chatcard

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.CreateConditionCheckResult
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.view.MsgCardView
import app.media.file.isEmptyText
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import com.app.core.common.toast.MessageUtil
import app.common.feature.log.LogManager
import app.main.feature.live.group.create.GroupCreateHelper as LiveGroupRouter
import app.base.feature.live.group.floating.LiveGroupStatus
import app.base.module.message.adapter.holder.BindableHolder
import modules.shared.core.log.LogUtil
import me.daltavia.databinding.UiLayoutItemChatCardTopBinding

class ChatCardViewHolder(
    private val mBinding: UiLayoutItemChatCardTopBinding
) : RecyclerView.ViewHolder(mBinding.root), BindableHolder {

    private val TAG = ChatCardViewHolder::class.java.simpleName

    override fun bind(data: Any) {
        bindMessage(data as MessageUIBean)
    }

    fun bindMessage(data: MessageUIBean) {
        LogManager.getLogger().i(TAG, "bind ::")

        // The context and conversation are captured at bind time, and each bind sets a new
        // listener, so a click always uses the values from the latest bind.
        val c = mBinding.root.context
        val conversation = data.mConversation

        binding@ mBinding.msgStPrivateCard.setOnClickViewListener(object : MsgCardView.CardListener {
            override fun onCardClick() {
                ApiClient.getDefault().checkCreateGroupCondition(1)
                    .enqueue(object : ApiCallback<CreateConditionCheckResult>(c) {
                        override fun onIResult(
                            listResult: CreateConditionCheckResult?,
                            result: ApiResult?,
                            code: Int
                        ): Boolean {
                            // Every response is logged with its code, result and body, whatever
                            // the outcome.
                            LogUtil.d(TAG, "checkCreateGroupCondition :: onIResult :: " +
                                    "code = $code\nresult = $result\nbody = $listResult")
                            // Any code other than the success code skips routing and tracking and
                            // still reaches the final return true.
                            if (code == ApiCode.SUCCESS_CODE.value()) {
                                // A success with a null body is the only path that returns false.
                                listResult ?: return false
                                // Returning here also skips tracking, so the tracked event only
                                // follows an actual createGroup call.
                                if (LiveGroupStatus.ActivityLifecycleHelper.hasOpenGroupActivity()) {
                                    MessageUtil.showToast("已在房间中")
                                    return true
                                }
                                // 跳转房间
                                LiveGroupRouter.createGroup(
                                    c,
                                    listResult,
                                    result,
                                    conversation?.conversationId.isEmptyText(),
                                    SensorsTracker.trackerInstance.getCurrentPage(),
                                    false,
                                    null,
                                    true,
                                    null,
                                    null
                                )
                                // The tracked object id falls back to an empty string when the
                                // conversation or its other-side member is missing.
                                SensorsTracker.trackerInstance.trackEvent(
                                    "mutual_click_template",
                                    SensorsModel.build().mutual_click_type("点击")
                                        .mutual_object_type("member")
                                        .mutual_object_ID(conversation?.otherSideMember()?.id ?: "")
                                        .element_content("一起玩"))
                            }
                            // True is returned for both non-success codes and completed routing.
                            return true
                        }
                    })
            }
        })
    }
}
