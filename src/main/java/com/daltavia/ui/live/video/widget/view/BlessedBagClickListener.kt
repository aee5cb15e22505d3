/*
 * Opens the blessed-bag dialog for the card's target member when there are bags left to open, and
 * shows a toast otherwise. Either way it sends a click-tracking event. Repeat taps are filtered by
 * the NoDoubleClickListener base, which receives the constructor's l unchanged.
 */
package com.daltavia.ui.live.video.widget.view

import android.view.View
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.blessed_bag.bean.BlessedBagBean
import com.daltavia.ui.live.blessed_bag.dialog.OpenBlessedBagDialog

/**
 * 福袋奖池
 */
class BlessedBagClickListener(
    l: Long?,
    private val owner: LiveMemberDetailDialog,
    private val blessedBag: BlessedBagBean,
) : NoDoubleClickListener(l) {
    override fun onNoDoubleClick(v: View?) {
        AppMethodBeat.i(286754)
        // The count is compared against BlessedBagBean.emptyCount(), so that method, not a
        // literal, defines the empty case.
        if (blessedBag.untreated_blessed_bag_count == BlessedBagBean.emptyCount()) {
            ToastUtils.show("暂无可开福袋")
        } else {
            // With a null fragmentManager the dialog is skipped without notice, yet the tracking
            // below still runs.
            owner.fragmentManager?.let {
                OpenBlessedBagDialog()
                    .setData(owner.mTargetMember?.id, owner.mTargetMember?.nickname)
                    .show(it, "OpenLuckyBagDialog")
            }
        }

        // This is tracked on every tap, whether or not a dialog opened, with the owner's mTargetId
        // as the object ID.
        SensorsTracker.instance.track(
            "mutual_click_template", SensorsModel.build()
                .mutual_click_type("点击")
                .mutual_object_ID(owner.mTargetId)
                .element_content("福袋奖池_资料卡")
                .mutual_object_type("member")
        )

        AppMethodBeat.o(286754)
    }
}
