package com.daltavia.ui.webview

import android.content.Intent
import android.view.View
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.pay.AutoRenewalManagerActivity

/** The auto-renewal switch in the VIP centre's title bar opens the auto-renewal settings. */
class AutoRenewalClickListener(
    private val webViewCallback: DetailWebViewCallback,
    duration: Long?
) : NoDoubleClickListener(duration) {
    override fun onNoDoubleClick(view: View?) {
        val activity = webViewCallback.activity
        activity.startActivity(Intent(activity, AutoRenewalManagerActivity::class.java))
    }
}
