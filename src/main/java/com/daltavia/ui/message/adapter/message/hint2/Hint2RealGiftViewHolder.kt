/*
 * Binds a real-gift hint row whose tap opens the cashier web page. At bind time, the hint content
 * is searched for the href, act_id and city_id attributes of its a tags. The click listener then
 * uses the first act_id and city_id, plus the other side's member id, to build the page url.
 */
package com.daltavia.ui.message.adapter.message.hint2

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.pay.CashierWebViewActivity
import app.di.AppContext
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.media.common.CommonUtils2
import app.core.feature.config.cache.AppConfigCache
import app.base.module.message.adapter.holder.BindableHolder
import app.common.feature.message.adapter.helper.DateTimeBinder
import me.daltavia.databinding.UiLayoutItemHint2RealGiftBinding

class Hint2RealGiftViewHolder(private val mBinding: UiLayoutItemHint2RealGiftBinding) :
    RecyclerView.ViewHolder(mBinding.root), BindableHolder {
    override fun bind(data: Any) {
        bindBean(data as MessageUIBean)
    }

    fun bindBean(data: MessageUIBean) {
        val mine = ExtCurrentMember.mine(AppContext.getContext())
        val content = data.mHint2?.getHint2Content(mine.id, data.mMessage?.selfMemberId)
        val context = mBinding.root.context
        val conversation = data.mConversation
        val atUrlList = CommonUtils2.extractTagValues(content, "a", "href")
        val actIdList = CommonUtils2.extractTagValues(content, "a", "act_id")
        val cityIdList = CommonUtils2.extractTagValues(content, "a", "city_id")
        mBinding.layoutMsgItemRealScoreGiftSendRemind.setOnClickListener {
            // All three lists must be non-empty before navigating, and the href values serve only
            // in this check. For example, with act_id 7, city_id 3 and other member 42, the extra
            // is the configured web url plus ?act_id=7&city_id=3&userId=42.
            if (atUrlList.isNotEmpty() && actIdList.isNotEmpty() && cityIdList.isNotEmpty()) {
                ActionTracker.pageTracker.track(ActionTracker.EventName.CONVERSATION_SEND_LOVE_CARD.value)
                val actId = actIdList[0]
                val cityId = cityIdList[0]
                // With no conversation or no other-side member, userId is sent empty.
                val userId = conversation?.otherSideMember()?.id ?: ""
                val intent = Intent(context, CashierWebViewActivity::class.java)
                intent.putExtra(
                    "url",
                    AppConfigCache.getWebUrl() + "?act_id=" + actId + "&city_id=" + cityId + "&userId=" + userId
                )
                context.startActivity(intent)
            }
            // This event is tracked on every tap, including taps that do not navigate.
            SensorsTracker.trackerInstance.trackEvent(
                "mutual_click_template", SensorsModel.build().mutual_click_type("点击")
                    .mutual_object_type("conversation").element_content("赠送爱慕卡")
            )
        }
        DateTimeBinder.bind(mBinding.includeDateTime, data)
    }
}
