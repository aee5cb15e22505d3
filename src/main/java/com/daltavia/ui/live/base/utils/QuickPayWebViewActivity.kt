/*
 * Opens a cashier web page for quick payment, reusing CashierWebViewActivity with an extra
 * injection step and toast-style result display. Every companion entry point ends in open, which
 * starts the activity with the url as its "url" extra. It does so only when the caller's context
 * is in the foreground.
 */
package com.daltavia.ui.live.base.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.ui.pay.CashierWebViewActivity
import com.daltavia.ui.pay.module.bean.PayData
import app.base.core.common.utils.ActivityStateUtils
import app.core.util.Logger2
import app.core.module.router.ArouterHelper

@NBSInstrumented
class QuickPayWebViewActivity : CashierWebViewActivity() {
    private val TAG: String = QuickPayWebViewActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after the parent's onCreate, so fields it fills are not yet set while the
        // parent sets itself up.
        ArouterHelper.inject(this)
    }

    /**
     * Payment results are reported as a toast through the web function manager; nothing is shown
     * when that manager is null.
     */
    override fun setPayResult() {
        webFunManager?.showPayResult(PayData.PayResultType.PrintToast)
    }

    companion object {
        /** [open] for a url that may be missing (then nothing opens). */
        @JvmStatic
        fun show(context: Context?, url: String?) {
            if (url != null) open(context, url)
        }

        /** The same as [show]. */
        @JvmStatic
        fun start(context: Context?, url: String?) = show(context, url)

        /**
         * A null context, or one not in the foreground, drops the request without a log or an
         * error.
         */
        fun open(context: Context?, url: String) {
            if (context != null && ActivityStateUtils.isForeground(context)) {
                Logger2.info("QuickPayWebViewActivity", "onClickUpgradeSingleTeam::url = ${url}")
                val intent = Intent(context, QuickPayWebViewActivity::class.java)
                intent.putExtra("url", url)
                context.startActivity(intent)
            }
        }
    }
}
