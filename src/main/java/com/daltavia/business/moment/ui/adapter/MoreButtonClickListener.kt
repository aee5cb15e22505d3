/*
 * Handles taps on a moment card's more button, either on the detail page's head card or on a list
 * row. Each instance is built by one of two constructors, and that sets exactly one of two
 * lateinit properties. An initialized owner means a list card; otherwise it is the detail card. If
 * the moment belongs to the current member, an operation dialog opens. Otherwise a popup menu with
 * a report entry (id 1) is shown, and list cards without video also get an ignore entry (id 2).
 * The popup is anchored on the header's more button, with a shared dismiss listener.
 */
package com.daltavia.business.moment.ui.adapter

import android.content.Context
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
import com.daltavia.business.moment.view.MomentDetailCardHeaderView
import app.media.util.PopupUtils as PopupMenuUtil
import shared.module.core.account.MemberCache as AccountUtil
import shared.module.core.account.MemberCache as CurrentUser
import shared.module.core.utils.density.DensityUtil
import java.util.ArrayList

/**
 * desc   :“更多”按钮的单击
 *
 * The more button of a moment card: on the detail page's head card ([detailType]) or on a row of
 * the moment lists ([owner]).
 */
@NBSInstrumented
class MoreButtonClickListener private constructor() : View.OnClickListener {

    /**
     * Set only by the detail-card constructor; reading it on a list-card instance throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detailType: MomentDetailType
        private set

    /**
     * Set only by the list-card constructor; its initialization state is what onClick and
     * getContext branch on.
     */
    lateinit var owner: MomentType
        private set

    constructor(detailType: MomentDetailType) : this() {
        this.detailType = detailType
    }

    constructor(owner: MomentType) : this() {
        this.owner = owner
    }

    /** The screen the card is on. */
    fun getContext(): Context = if (::owner.isInitialized) owner.getContext() else detailType.getContext()

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        // The branch follows the constructor used, and a single click takes only one path.
        if (::owner.isInitialized) {
            onMomentMoreClick()
        } else {
            onDetailMoreClick()
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onDetailMoreClick() {
        AppMethodBeat.i(253657)
        // A null moment makes the comparison null, not true, so it falls through to the report
        // menu.
        if (detailType.data()?.isCurrMemberMoment(AccountUtil.getMemberId()) == true) {
            // data() was non-null in the check just above, so the assertion relies on it returning
            // the same moment again.
            detailType.callShowOperationDialog(detailType.getContext(), detailType.data()!!,
                detailType.getPageName(), detailType.getActionListener())
        } else {
            val data = ArrayList<PopupMenuEntry>()
            val name = detailType.getContext().resources.getString(R.string.moment_reporter)
            // Id 1 is the value MoreButtonMenuListener treats as a report.
            data.add(PopupMenuEntry(1, name))
            // The menu width is 100dp converted to pixels, and item taps go to
            // MoreButtonMenuListener.
            val popupWindow = PopupMenuUtil.createPopupMenu(detailType.getContext(), data,
                DensityUtil.dp2px(100f),
                MoreButtonMenuListener(this))
            popupWindow.setOnDismissListener(MoreButtonDismissListener(this))
            // x is minus the button's measured height, or minus 20dp if the button is not found. y
            // is minus that height (or 60dp) when the button is near the bottom, otherwise 0. For
            // a 48px button near the bottom, the popup shifts by (-48, -48).
            popupWindow.showAsDropDown(
                detailType.getCardView()?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                    ?.findViewById<ImageView>(R.id.moreButton),
                -(detailType.getCardView()?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                    ?.findViewById<ImageView>(R.id.moreButton)?.measuredHeight
                    ?: DensityUtil.dp2px(20f)),
                if (detailType.callIsViewNearBottom(detailType.getCardView()?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                        ?.findViewById<ImageView>(R.id.moreButton), 100f)
                ) {
                    (-(detailType.getCardView()?.findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)
                        ?.findViewById<ImageView>(R.id.moreButton)?.measuredHeight ?: DensityUtil.dp2px(60f)))
                } else {
                    0
                })
        }
        AppMethodBeat.o(253657)
    }

    private fun onMomentMoreClick() {
        AppMethodBeat.i(253758)
        // Same ownership rule as the detail path: a null moment shows the menu.
        if (owner.getMoment()?.isCurrMemberMoment(CurrentUser.getMemberId()) == true) {
            MomentType.invokeShowOperationDialog(owner, owner.getContext(), owner.getMoment()!!, MomentType.readPageName(owner), MomentType.readListener(owner))
        } else {
            val entryList: ArrayList<PopupMenuEntry> = ArrayList()
            val reportTitle = owner.getContext().resources.getString(R.string.moment_reporter)
            entryList.add(PopupMenuEntry(1, reportTitle))
            // The ignore entry (id 2) is added only when the card is not in video mode.
            if (!MomentType.readShowVideo(owner)) {
                val ignoreTitle = owner.getContext().resources.getString(R.string.moment_ignore)
                entryList.add(PopupMenuEntry(2, ignoreTitle))
            }

            // List-card menu taps go to MoreMenuClickListener, not MoreButtonMenuListener.
            val popupWindow = PopupMenuUtil.createPopupMenu(owner.getContext(), entryList, DensityUtil.dp(100f), MoreMenuClickListener(this))
            popupWindow.setOnDismissListener(MoreButtonDismissListener(this))

            // 根据空间变更更多面板的显示方式
            val yOffset = if (MomentType.invokeIsViewNearBottom(
                    owner,
                    owner.getCardView()?.findViewById<MomentCardHeaderView>(R.id
                        .moment_card_header)?.findViewById<ImageView>(R.id.moreButton), 100f
                )
            ) {
                // When the button is near the bottom, the popup is raised by its measured height,
                // or by 60dp if the button cannot be found.
                val measuredHeight = owner.getCardView()?.findViewById<MomentCardHeaderView>(R.id
                    .moment_card_header)
                    ?.findViewById<ImageView>(R.id.moreButton)?.measuredHeight ?: DensityUtil.dp(60f)

                -measuredHeight
            } else {
                0
            }

            // Elvis binds looser than +, so x is -(height ?: dp(20)). A 48px button gives -48, and
            // a missing button gives -dp(20).
            popupWindow.showAsDropDown(
                owner.getCardView()?.findViewById<MomentCardHeaderView>(R.id.moment_card_header)
                    ?.findViewById(R.id.moreButton),
                -(owner.getCardView()?.findViewById<MomentCardHeaderView>(R.id.moment_card_header)
                    ?.findViewById<ImageView>(R.id.moreButton)?.measuredHeight ?: 0 + DensityUtil.dp(20f)),
                yOffset
            )
        }
        AppMethodBeat.o(253758)
    }
}
