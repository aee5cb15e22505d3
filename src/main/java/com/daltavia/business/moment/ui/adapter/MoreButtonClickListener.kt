package com.daltavia.business.moment.ui.adapter

import android.view.View
import android.widget.ImageView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.business.moment.bean.PopupMenuEntry
import com.daltavia.business.moment.view.MomentDetailCardHeaderView
import base.core.module.stat.widget.PopupMenuUtil
import base.core.feature.account.AccountUtil
import shared.module.core.utils.density.DensityUtil

/**
 * desc   :“更多”按钮的单击
 */
@NBSInstrumented
class MoreButtonClickListener(val detailType: MomentDetailType) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(253657)
        // Own moments get the full operation dialog; anyone else's get a one-item report menu.
        if (detailType.data()?.isCurrMemberMoment(AccountUtil.currentMember()) == true) {
            detailType.callShowOperationDialog(detailType.context, detailType.data()!!,
                detailType.getPageName(), detailType.getActionListener())
        } else {
            val data = ArrayList<PopupMenuEntry>()
            val name = detailType.context.resources.getString(R.string.moment_reporter)
            // Item id 1 is what MoreButtonMenuListener treats as the report entry.
            data.add(PopupMenuEntry(1, name))
            val popupWindow = PopupMenuUtil.createPopupMenu(detailType.context, data,
                DensityUtil.dp2px(100f),
                MoreButtonMenuListener(this))
            popupWindow.setOnDismissListener(MoreButtonDismissListener(this))
            // Anchored on the header's more button; if it is missing the anchor is null.
            popupWindow.showAsDropDown(
                detailType.cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                    ?.findViewById<ImageView>(R.id.moreButton),
                -(detailType.cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                    ?.findViewById<ImageView>(R.id.moreButton)?.measuredHeight
                    ?: DensityUtil.dp2px(20f)),
                if (detailType.callIsViewNearBottom(detailType.cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                        ?.findViewById<ImageView>(R.id.moreButton), 100f)
                ) {
                    (-(detailType.cardView?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                        ?.findViewById<ImageView>(R.id.moreButton)?.measuredHeight ?: DensityUtil.dp2px(60f)))
                } else {
                    // Otherwise no extra vertical offset.
                    0
                })
        }
        AppMethodBeat.o(253657)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
