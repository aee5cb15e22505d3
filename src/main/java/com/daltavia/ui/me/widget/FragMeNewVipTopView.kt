/*
 * A banner on the "me" screen that opens the VIP purchase flow when tapped. Every constructor runs
 * initView, which inflates the banner, sets its centre text from
 * VipPrivilegeHelper.privilegeName() plus a fixed suffix, and installs the click handler. The
 * clickIntent getter picks the target screen each time it is read: a web page when the module
 * configuration supplies a buy-VIP URL, otherwise the native ProductVipsActivity. On click, the
 * handler clears two preference values, tags the intent with its source, posts an event to hide
 * the red dot, records tracking events and starts the activity.
 */
package com.daltavia.ui.me.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.likeme.util.LikeMeUtil
import app.common.feature.chat.privilege.helper.VipPrivilegeHelper
import app.util.PageRouter
import app.util.PrefUtils
import app.core.base.sensors.page.PageTracker
import app.core.base.sensors.SensorsTracker
import app.media.file.TextUtils2
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.ProductVipsActivity
import com.daltavia.ui.me.events.EventHideMeRedDot
import com.daltavia.ui.webview.DetailWebViewActivity
import me.daltavia.R

class FragMeNewVipTopView : FrameLayout {

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(291853)
        initView(context = context)
        AppMethodBeat.o(291853)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(291854)
        initView(context = context)
        AppMethodBeat.o(291854)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        AppMethodBeat.i(291855)
        initView(context = context)
        AppMethodBeat.o(291855)
    }

    /**
     * 初始化视图。
     */
    private fun initView(context: Context?) {
        AppMethodBeat.i(291859)
        // Passing this as the root attaches the inflated children directly to this FrameLayout.
        inflate(context, R.layout.frag_me_new_vip_view, this)
        // The safe call skips the text assignment if the inflated layout has no view with this id.
        findViewById<TextView>(R.id.tv_new_vip_center)?.text =
            "${VipPrivilegeHelper.privilegeName()}大权益 尽显尊贵"
        setOnClickListener(object : NoDoubleClickListener(100L) {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(291852)
                // clickIntent is a getter with no backing field, so configuration and member data
                // are read fresh on every click.
                val intent = clickIntent
                // The red-dot flag and the promotion description are cleared before the new screen
                // opens.
                PrefUtils.saveBooleanCommit(context, "vip_show_dot", false)
                PrefUtils.saveStringCommit(context, "vip_activity_desc", "")
                // The source tag is added to whichever intent clickIntent returned, native or web.
                intent.putExtra("action_from", "click_buy_vip%mine")
                EventBusManager.post(EventHideMeRedDot(true))
                PageTracker.trackEvent(PageTracker.EventName.ME_TAB_BUY.trackName())
                // If v is null, no screen opens, but the preferences, the event and the first
                // tracking call have already run.
                v?.context?.startActivity(intent)
                SensorsTracker.trackClick("我的", "会员中心新")
                AppMethodBeat.o(291852)
            }
        })
        AppMethodBeat.o(291859)
    }

    /**
     * 获取点击事件所需的Intent。
     */
    val clickIntent: Intent
        get() {
            AppMethodBeat.i(291858)
            // 获取用户会话
            val currentMember = ExtCurrentMember.mine(context)
            // This is the default target. It is kept when there is no usable H5 URL.
            var intent = Intent(context, ProductVipsActivity::class.java)
            // 获取模块配置
            val moduleConfiguration = PrefUtils.getModuleConfiguration(context)
            // vipH5 is null when PrefUtils returns no configuration, because of the safe call.
            val vipH5 = moduleConfiguration?.getBuyVipH5()
            // 判断是否有效的购买VIP资料
            if (!TextUtils2.isEmptyText(vipH5)) {
                // Only this branch replaces the intent, so only the web flow receives the "url"
                // extra below.
                intent = Intent(context, DetailWebViewActivity::class.java)
                // 构造带有参数的URL
                val url = PageRouter.appendQueryParam(vipH5,
                    "launch_vip",
                    PageTracker.EventName.CLICK_VIP_CENTER.value())
                val likeMeVipAb = if (LikeMeUtil.isChatLikesMeMember(context, currentMember)) {
                    PageRouter.appendQueryParam(url, "is_likedme_opt_exp", "1")
                } else url
                val vipUrl = PageRouter.appendQueryParam(likeMeVipAb,
                    "is_new_vip_test_3",
                    "2")
                // The check looks at the whole URL string. For example, a configured URL that
                // already carries is_new_halfVip=1 keeps that value and gets no second copy. A
                // null vipUrl fails the check and goes through appendQueryParam.
                val newUrl = if (vipUrl?.contains("is_new_halfVip") == true) vipUrl
                else PageRouter.appendQueryParam(vipUrl, "is_new_halfVip", "3")
                intent.putExtra("url", newUrl)
            }
            AppMethodBeat.o(291858)
            return intent
        }

}
