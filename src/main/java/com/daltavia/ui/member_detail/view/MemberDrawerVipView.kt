/*
 * Drawer block that promotes the VIP centre and opens a purchase page when tapped. initView
 * inflates the layout, builds the headline from VipPrivilegeHelper.getVipName(), and installs a
 * click listener. On each tap the listener reads clickIntent, clears the stored red-dot flag and
 * activity description, posts EventHideMeRedDot, records tracking events and starts the activity.
 * clickIntent falls back to ProductVipsActivity and switches to DetailWebViewActivity with a
 * decorated URL when the module configuration supplies a buy-VIP H5 address.
 */
package com.daltavia.ui.member_detail.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.ProductVipsActivity
import com.daltavia.ui.me.events.EventHideMeRedDot
import com.daltavia.ui.webview.DetailWebViewActivity
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.media.file.TextUtils2
import app.likeme.util.LikeMeUtil
import app.common.feature.chat.privilege.helper.VipPrivilegeHelper
import app.util.PageRouter
import app.util.PrefUtils
import me.daltavia.R

/**
 * 侧栏 vip 模块
 * */
class MemberDrawerVipView : FrameLayout {
    /**
     * All three constructors lead into initView, so the view gets the same text and click handling
     * whether it comes from XML or from code.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(292498)
        initView(context)
        AppMethodBeat.o(292498)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(292499)
        initView(context)
        AppMethodBeat.o(292499)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(292500)
        initView(context)
        AppMethodBeat.o(292500)
    }

    private fun initView(context: Context) {
        AppMethodBeat.i(292504)
        inflate(context, R.layout.member_drawer_vip_layout, this)
        // Nullable lookup, so a layout without tv_new_vip_center simply skips the headline.
        val tv: TextView? = findViewById(R.id.tv_new_vip_center)
        tv?.let {
            it.text = VipPrivilegeHelper.getVipName() + "大权益 " + "尽显尊贵"
        }
        setOnClickListener(object : NoDoubleClickListener(100L) {
            override fun onNoDoubleClick(view: View?) {
                AppMethodBeat.i(292497)
                // The intent is rebuilt on every tap, so it picks up the configuration and
                // membership state current at that moment.
                val systemIntent: Intent = clickIntent
                PrefUtils.saveBooleanCommit(context, "vip_show_dot", false)
                PrefUtils.saveStringCommit(context, "vip_activity_desc", "")
                // Added to whichever intent clickIntent returned, whether native page or web page.
                systemIntent.putExtra("action_from", "click_buy_vip%mine")
                EventBusManager.post(EventHideMeRedDot(true))
                ActionTracker.PageTracker.track(ActionTracker.EventName.ME_TAB_BUY.getName())
                // If view is null nothing is started, but the preferences have already been
                // cleared and the event already sent.
                view?.context?.startActivity(systemIntent)
                SensorsTracker.trackerInstance.track("我的", "会员中心新")
                AppMethodBeat.o(292497)
            }
        })
        AppMethodBeat.o(292504)
    }

    val clickIntent: Intent
        get() {
            AppMethodBeat.i(292503)
            var intent: Intent
            // Read up front but used only in the H5 branch for the like-me check.
            val mine = ExtCurrentMember.mine(context)
            // Default target, kept when the configuration is null or getBuyVipH5 gives text that
            // TextUtils2 treats as empty.
            intent = Intent(context, ProductVipsActivity::class.java)
            val moduleConfiguration = PrefUtils.getModuleConfiguration(context)
            val mBuyVipUrl = moduleConfiguration?.getBuyVipH5()
            if (!TextUtils2.isEmptyText(mBuyVipUrl)) {
                intent = Intent(context, DetailWebViewActivity::class.java)
                // launch_vip is always added first. is_likedme_opt_exp=1 is added only for like-me
                // members, and is_new_vip_test_3=2 is added every time.
                var url = PageRouter.appendQueryParam(mBuyVipUrl, "launch_vip", ActionTracker.EventName.CLICK_VIP_CENTER.value)
                if (LikeMeUtil.isChatLikesMeMember(context, mine)) {
                    url = PageRouter.appendQueryParam(url, "is_likedme_opt_exp", "1")
                }
                url = PageRouter.appendQueryParam(url, "is_new_vip_test_3", "2")
                // The value 3 is appended only when the URL lacks is_new_halfVip, so a value
                // already in the configured URL wins. A null url compares as not true and also
                // gets it.
                if (url?.contains("is_new_halfVip") != true) {
                    url = PageRouter.appendQueryParam(url, "is_new_halfVip", "3")
                }
                intent.putExtra("url", url)
            }
            AppMethodBeat.o(292503)
            return intent
        }
}
