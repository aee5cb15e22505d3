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
import com.daltavia.business.moment.view.MomentCardHeaderView
import app.media.util.PopupUtils
import g.m0.g.a.CurrentUser
import shared.module.core.utils.density.DensityUtil
import java.util.ArrayList

@NBSInstrumented
class MoreButtonClickListener(
    val owner: MomentType
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AppMethodBeat.i(253758)
        // The author of the moment gets the operation dialog; everyone else gets a popup with
        // report, plus ignore unless readShowVideo is true.
        if (owner.getMoment()?.isCurrMemberMoment(CurrentUser.getMemberId()) == true) {
            // The non-null assertion holds because the check above is only true when the moment is
            // non-null.
            MomentType.invokeShowOperationDialog(owner, owner.getContext(), owner.getMoment()!!, MomentType.readPageName(owner), MomentType.readListener(owner))
        } else {
            val entryList: ArrayList<PopupMenuEntry> = ArrayList()
            val reportTitle = owner.getContext().resources.getString(R.string.moment_reporter)
            entryList.add(PopupMenuEntry(1, reportTitle))
            if (!MomentType.readShowVideo(owner)) {
                val ignoreTitle = owner.getContext().resources.getString(R.string.moment_ignore)
                entryList.add(PopupMenuEntry(2, ignoreTitle))
            }

            // The popup is 100 dp wide; picking an entry calls MoreMenuClickListener and the
            // adapter then dismisses it.
            val popupWindow = PopupUtils.createPopupWindow(owner.getContext(), entryList, DensityUtil.dp(100f), MoreMenuClickListener(this))
            popupWindow.setOnDismissListener(MoreButtonDismissListener(this))

            // 根据空间变更更多面板的显示方式
            val yOffset = if (MomentType.invokeIsViewNearBottom(
                    owner,
                    owner.getCardView()?.findViewById<MomentCardHeaderView>(R.id
                        .moment_card_header)?.findViewById<ImageView>(R.id.moreButton), 100f
                )
            ) {
                val measuredHeight = owner.getCardView()?.findViewById<MomentCardHeaderView>(R.id
                    .moment_card_header)
                    ?.findViewById<ImageView>(R.id.moreButton)?.measuredHeight ?: DensityUtil.dp(60f)

                -measuredHeight
            } else {
                0
            }

            // Because ?: binds looser than +, the x offset is minus the button height; the 20 dp
            // is added only when the height is null, giving -20 dp.
            popupWindow.showAsDropDown(
                owner.getCardView()?.findViewById<MomentCardHeaderView>(R.id.moment_card_header)
                    ?.findViewById(R.id.moreButton),
                -(owner.getCardView()?.findViewById<MomentCardHeaderView>(R.id.moment_card_header)
                    ?.findViewById<ImageView>(R.id.moreButton)?.measuredHeight ?: 0 + DensityUtil.dp(20f)),
                yOffset
            )
        }
        AppMethodBeat.o(253758)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
