/*
 * Handles each comment result by logging it as JSON under the presenter comment dialog's tag and
 * showing its message to the user.
 */
package com.obrovan.core.liveroom.ui.guide.comment

import com.daltavia.base.common.utils.JsonUtil
import com.app.core.common.toast.MessageUtil
import app.common.feature.log.LogManager
import com.module.live.core.room.guide.comment.bean.CommentResultBean
import kotlinx.coroutines.flow.FlowCollector

class CommentStateCollector : FlowCollector<CommentResultBean> {
    override suspend fun emit(value: CommentResultBean) {
        LogManager.getLogger().i(LivePresenterCommentDialogUI.TAG, "mCommentResultState value = ${JsonUtil.toJson(value)}")
        MessageUtil.showMessage(value.message)
    }
}
