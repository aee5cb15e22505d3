/*
 * Shows a dialog announcing a three-room traffic card. The image depends on isTrafficTestGroup,
 * the title and description come from the constructor, and the confirm button dismisses it.
 */
package com.daltavia.ui.live.business.flowcard

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.component.UiKitBaseDialog
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import me.daltavia.R.id

class GetThreeRoomTrafficCardDialog(mContext: Context, var isTrafficTestGroup: Boolean = false, var cardDes: String?, var cardTitle: String?) : UiKitBaseDialog(mContext, R.style.Theme_BaseDialog) {
    override fun getLayoutId(): Int {
        return 2131427567
    }

    override fun initDataAndView() {
        AppMethodBeat.i(272185)
        if (isTrafficTestGroup) {
            findViewById<ImageView>(id.iv_three_room_traffic_card)?.setImageResource(R.drawable.ic_get_three_test_group_room_traffic_card)
        } else {
            // Outside the test group, the image view's width is forced to 90 dp before its image
            // is set. The test-group image keeps the layout's width.
            findViewById<ImageView>(id.iv_three_room_traffic_card)?.layoutParams?.apply { width = DensityUtils.dp2px(90) }
            findViewById<ImageView>(id.iv_three_room_traffic_card)?.setImageResource(R.drawable.ic_get_three_room_traffic_card)
        }
        // Only a null cardTitle falls back to the built-in title, so an empty string is shown as
        // it is, unlike cardDes, which is skipped when empty.
        findViewById<TextView>(id.tv_three_room_traffic_card_title)?.text = cardTitle ?: "获得1张三方公开人气卡"
        findViewById<TextView>(id.tv_confirm)?.setOnClickListener {
            dismiss()
        }
        if (!StringUtils.isEmpty(cardDes)) {
            findViewById<TextView>(id.tv_three_room_traffic_card_des)?.text = cardDes
        }
        AppMethodBeat.o(272185)
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(272186)
        setAnimationType(1)
        setDialogSize(0.8, 0.0)
        AppMethodBeat.o(272186)
    }
}
