/*
 * Runs after a rocket gift is consumed: it shows the gift effect, switches the rocket button to
 * its disabled look and restarts the countdown.
 */
package com.daltavia.ui.live.pk_live.view

import android.view.View
import android.widget.ImageView
import com.obrovan.yueai.R as YueaiR
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.me.bean.V2Member
import app.util.ImageLoader
import me.daltavia.R

/**
 * 火箭礼物消费回调，展示礼物特效并开始火箭倒计时
 */
class RocketsGiftListener(private val member: V2Member, private val pkView: PkLiveTopView) :
        Function2<GiftConsumeRecord, Gift, Unit> {
    override fun invoke(record: GiftConsumeRecord, gift: Gift) {
        AppMethodBeat.i(280482)
        onRocketGiftConsumed(record, gift)
        AppMethodBeat.o(280482)
    }

    private fun onRocketGiftConsumed(record: GiftConsumeRecord, gift: Gift) {
        AppMethodBeat.i(280481)
        // The effect needs the member's id, and a null id skips only the effect, not the rest.
        member.id?.let { id ->
            pkView.listener?.showGiftEffect(id, record, gift)
        }
        pkView.hideRocketsNotice(false)

        // 火箭按钮显示不可用图标
        ImageLoader.getInstance().loadCircleUrl(pkView.context, pkView.binding?.findViewById<ImageView>(R.id.image_rockets),
                pkView.v3Configuration?.pk_v2_setting?.pk_free_gift?.disable_icon_url, YueaiR.drawable.daltavia_img_avatar_bg)
        // Hides the remaining-count label, and RocketsCountdownRunnable then shows the seconds
        // label in its place.
        pkView.binding?.findViewById<StateTextView>(R.id.text_rockets_num)?.visibility = View.GONE
        // Removing before posting leaves a single countdown chain on the handler, so a second gift
        // restarts the count instead of making it tick twice per second.
        pkView.mHandler.removeCallbacks(pkView.rocketsCountRunnable)
        pkView.mHandler.post(pkView.rocketsCountRunnable)
        AppMethodBeat.o(280481)
    }
}
