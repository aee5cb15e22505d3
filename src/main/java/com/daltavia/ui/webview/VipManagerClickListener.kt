/*
 * Opens VipManagerCenterActivity from the detail web view, passing the VIP expiry time taken from
 * mWebAppFun, and then logs a tracking event. Click handling comes through NoDoubleClickListener's
 * onNoDoubleClick, which is given the constructor's duration.
 */
package com.daltavia.ui.webview

import android.content.Intent
import android.view.View
import app.core.base.sensors.SensorsTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.me.VipManagerCenterActivity

class VipManagerClickListener(
    private val webViewCallback: DetailWebViewCallback,
    duration: Long?
) : NoDoubleClickListener(duration) {
    override fun onNoDoubleClick(view: View?) {
        AppMethodBeat.i(301568)
        val intent =
            Intent(webViewCallback.activity, VipManagerCenterActivity::class.java)
        intent.putExtra(
            "pref_vip_expire_time",
            webViewCallback.activity.mWebAppFun?.getVipExpireTime()
        )
        webViewCallback.activity.startActivity(intent)
        // The Chinese label is the tracked event name. It is sent together with the page the
        // tracker reports as current.
        SensorsTracker.trackerInstance.trackEvent(
            SensorsTracker.trackerInstance.getCurrentPage(),
            "会员特权管理"
        )
        AppMethodBeat.o(301568)
    }
}
