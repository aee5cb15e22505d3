package com.daltavia.business.moment.ui.adapter

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.bean.PopupMenuEntry
import app.modules.business.moment.MomentAnalytics
import platform.core.common.analysis.event.EventMessage
import app.core.module.router.ArouterHelper

/**
 * desc   :“更多”按钮里面菜单的监听器
 */
class MoreButtonMenuListener(val moreButtonListener: MoreButtonClickListener) : PopupMenuListAdapter.PopupMenuListener {
    override fun onItemClick(position: Int, model: PopupMenuEntry?) {
        AppMethodBeat.i(253656)
        if (model != null && model.itemId == 1) {
            //举报
            val router = ArouterHelper.build("/report/center")
            // A null moment or member sends null params rather than stopping navigation.
            router.withParam("member_id", moreButtonListener.detailType.data()?.member?.id)
            router.withParam("report_source", 1.toString())
            router.withParam("is_cupid", moreButtonListener.detailType.data()?.member?.is_matchmaker)
            router.withParam("report_source_id", moreButtonListener.detailType.data()?.moment_id)
            router.navigate()

            //埋点
            MomentAnalytics.track(
                EventMessage("mutual_click_template")
                    .put("mutual_object_ID", moreButtonListener.detailType.data()?.member?.id)
                    .put("mutual_object_status", moreButtonListener.detailType.data()?.member?.onlineState)
                    .put("mutual_click_type", "举报")
                    .put("mutual_object_type", "member")
                    .put("mutual_click_refer_page", MomentAnalytics.trackApi?.currentPage()?.pageTitle())
                    .put("\$element_content", "举报")
            )
        } else if (model != null && model.itemId == 2) {
            //减少该类推荐
            moreButtonListener.detailType.callSendSetStateRequest(true, moreButtonListener.detailType.data()?.moment_id, IgnoreRecommendCallback(this))
        }
        AppMethodBeat.o(253656)
    }

}
